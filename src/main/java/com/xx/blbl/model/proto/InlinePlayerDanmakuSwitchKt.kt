/*
 * Wraps a Dm.InlinePlayerDanmakuSwitch builder so that its one boolean field can be read, set or
 * cleared inside a DSL block. _create wraps the builder, and _build turns it into the message once
 * the block has run.
 */
package com.xx.blbl.model.proto

public object InlinePlayerDanmakuSwitchKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.InlinePlayerDanmakuSwitch.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.InlinePlayerDanmakuSwitch.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.InlinePlayerDanmakuSwitch = _builder.build()

    /**
     * <code>bool value;</code>
     */
    public var value: kotlin.Boolean
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        _builder.setValue(value)
      }
    /**
     * <code>bool value;</code>
     */
    public fun clearValue() {
      // Clearing resets the field to its default, false.
      _builder.clearValue()
    }
  }
}
