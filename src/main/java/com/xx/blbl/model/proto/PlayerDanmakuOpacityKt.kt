/*
 * Kotlin DSL over the Dm.PlayerDanmakuOpacity builder: one Float field proxied to the builder,
 * with _create and _build used by the inline factory and copy functions.
 */
package com.xx.blbl.model.proto

/**
 * Protobuf type `com.xx.blbl.model.proto.PlayerDanmakuOpacity`
 */
public object PlayerDanmakuOpacityKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.PlayerDanmakuOpacity.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.PlayerDanmakuOpacity.Builder): Dsl = Dsl(builder)
    }

    /**
     * Freezes the builder's current state into an immutable message; later setter calls would
     * change only the builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.PlayerDanmakuOpacity = _builder.build()

    /**
     * ```
     * [0~1]
     * ```
     *
     * `float value = 1;`
     */
    public var value: kotlin.Float
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        // No clamping to the documented range happens here, so 1.5f is stored as 1.5f.
        _builder.setValue(value)
      }
    /**
     * ```
     * [0~1]
     * ```
     *
     * `float value = 1;`
     */
    public fun clearValue() {
      _builder.clearValue()
    }
  }
}
