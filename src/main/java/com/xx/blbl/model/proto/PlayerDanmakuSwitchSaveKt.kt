/*
 * Wraps a Dm.PlayerDanmakuSwitchSave builder in a Kotlin DSL whose one boolean property reads and
 * writes straight through to that builder; callers get a Dsl from _create, run their block on it,
 * then call _build.
 */
package com.xx.blbl.model.proto

object PlayerDanmakuSwitchSaveKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Dm.PlayerDanmakuSwitchSave.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.PlayerDanmakuSwitchSave.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.PlayerDanmakuSwitchSave = _builder.build()

    var value: kotlin.Boolean
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        _builder.setValue(value)
      }
    /**
     * Clears value on the wrapped builder, so the built message carries the field's default.
     */
    fun clearValue() {
      _builder.clearValue()
    }
  }
}
