/*
 * Kotlin DSL over the Dm.PlayerDanmakuScalingfactor builder: its Float value is read and written
 * straight on the builder, and inline factories create the Dsl via _create and finish with _build.
 */
package com.xx.blbl.model.proto

/**
 * Protobuf type `com.xx.blbl.model.proto.PlayerDanmakuScalingfactor`
 */
public object PlayerDanmakuScalingfactorKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.PlayerDanmakuScalingfactor.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.PlayerDanmakuScalingfactor.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.PlayerDanmakuScalingfactor = _builder.build()

    /**
     * ```
     * [0.5~2.0]
     * ```
     *
     * `float value = 1;`
     */
    public var value: kotlin.Float
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        // No range check happens here: 0.25f or 3.0f, outside the documented bounds, are stored
        // unchanged.
        _builder.setValue(value)
      }
    /**
     * ```
     * [0.5~2.0]
     * ```
     *
     * `float value = 1;`
     */
    public fun clearValue() {
      // Clearing gives 0.0f, which lies below the documented minimum of 0.5.
      _builder.clearValue()
    }
  }
}
