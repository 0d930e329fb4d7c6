/*
 * Kotlin DSL over the Dm.PlayerDanmakuSpeed builder: its Int value goes straight to the builder,
 * and the inline factory and copy functions wrap a builder with _create, run a block, then call
 * _build.
 */
package com.xx.blbl.model.proto

/**
 * Protobuf type `com.xx.blbl.model.proto.PlayerDanmakuSpeed`
 */
public object PlayerDanmakuSpeedKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.PlayerDanmakuSpeed.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.PlayerDanmakuSpeed.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.PlayerDanmakuSpeed = _builder.build()

    /**
     * ```
     * [0~12]
     * ```
     *
     * `int32 value = 1;`
     */
    public var value: kotlin.Int
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        // Values outside the documented range, such as 20 or -1, are stored without a check.
        _builder.setValue(value)
      }
    /**
     * ```
     * [0~12]
     * ```
     *
     * `int32 value = 1;`
     */
    public fun clearValue() {
      _builder.clearValue()
    }
  }
}
