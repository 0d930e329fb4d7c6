/*
 * Exposes a Dm.PlayerDanmakuUseDefaultConfig builder as a Kotlin DSL with one boolean field; each
 * assignment lands on the wrapped builder at once, so _build sees whatever the block set last.
 */
package com.xx.blbl.model.proto

object PlayerDanmakuUseDefaultConfigKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Dm.PlayerDanmakuUseDefaultConfig.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.PlayerDanmakuUseDefaultConfig.Builder): Dsl = Dsl(builder)
    }

    /**
     * Turns the builder's current state into an immutable message, which later writes to the
     * builder do not change.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.PlayerDanmakuUseDefaultConfig = _builder.build()

    var value: kotlin.Boolean
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        _builder.setValue(value)
      }
    fun clearValue() {
      _builder.clearValue()
    }
  }
}
