/*
 * Kotlin DSL over the Dm.PlayerDanmakuSwitch builder with two Boolean fields, value and canIgnore,
 * each read and written straight on the builder; _create and _build let the inline factory and
 * copy functions wrap a builder, run a block and build the message.
 */
package com.xx.blbl.model.proto

/**
 * ```
 * 弹幕总开关
 * ```
 *
 * Protobuf type `com.xx.blbl.model.proto.PlayerDanmakuSwitch`
 */
public object PlayerDanmakuSwitchKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.PlayerDanmakuSwitch.Builder
  ) {
    /**
     * _create is the only way to construct a Dsl, since the constructor is private.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.PlayerDanmakuSwitch.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.PlayerDanmakuSwitch = _builder.build()

    /**
     * ```
     * 是否开启主弹幕开关
     * ```
     *
     * `bool value = 1;`
     */
    public var value: kotlin.Boolean
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        // Setting one field leaves the other untouched, so a copy block can change value alone.
        _builder.setValue(value)
      }
    /**
     * ```
     * 是否开启主弹幕开关
     * ```
     *
     * `bool value = 1;`
     */
    public fun clearValue() {
      _builder.clearValue()
    }

    /**
     * ```
     * 可以进行忽略？
     * ```
     *
     * `bool can_ignore = 2;`
     */
    public var canIgnore: kotlin.Boolean
      @JvmName("getCanIgnore")
      get() = _builder.getCanIgnore()
      @JvmName("setCanIgnore")
      set(value) {
        _builder.setCanIgnore(value)
      }
    /**
     * ```
     * 可以进行忽略？
     * ```
     *
     * `bool can_ignore = 2;`
     */
    public fun clearCanIgnore() {
      // Resets canIgnore to false without touching value.
      _builder.clearCanIgnore()
    }
  }
}
