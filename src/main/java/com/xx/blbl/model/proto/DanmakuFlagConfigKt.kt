/*
 * Exposes a mutable DSL scope over one Dm.DanmakuFlagConfig.Builder, and every property is read
 * and written straight through that builder. Scopes are made only by _create and finished by
 * _build, which the inline danmakuFlagConfig and copy functions both call.
 */
package com.xx.blbl.model.proto

/**
 * ```
 * //弹幕展示开关
 * ```
 */
public object DanmakuFlagConfigKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.DanmakuFlagConfig.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.DanmakuFlagConfig.Builder): Dsl = Dsl(builder)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.DanmakuFlagConfig = _builder.build()

    /**
     * recFlag and recSwitch are plain Ints with no range check here, so any Int value, negative
     * ones included, reaches the builder unchanged.
     */
    public var recFlag: kotlin.Int
      @JvmName("getRecFlag")
      get() = _builder.getRecFlag()
      @JvmName("setRecFlag")
      set(value) {
        _builder.setRecFlag(value)
      }
    /**
     * Setting recFlag = 5 and then calling clearRecFlag leaves recFlag at 0.
     */
    public fun clearRecFlag() {
      _builder.clearRecFlag()
    }

    public var recText: kotlin.String
      @JvmName("getRecText")
      get() = _builder.getRecText()
      @JvmName("setRecText")
      set(value) {
        _builder.setRecText(value)
      }
    public fun clearRecText() {
      _builder.clearRecText()
    }

    public var recSwitch: kotlin.Int
      @JvmName("getRecSwitch")
      get() = _builder.getRecSwitch()
      @JvmName("setRecSwitch")
      set(value) {
        _builder.setRecSwitch(value)
      }
    public fun clearRecSwitch() {
      _builder.clearRecSwitch()
    }
  }
}
