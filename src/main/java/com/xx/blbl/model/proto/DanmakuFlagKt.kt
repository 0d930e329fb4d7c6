/*
 * Wraps one Dm.DanmakuFlag.Builder in a DSL scope that holds a Long dmid and an Int flag, each
 * passed straight to the builder. Scopes come only from _create.
 */
package com.xx.blbl.model.proto

/**
 * ```
 * //弹幕信息
 * ```
 */
public object DanmakuFlagKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.DanmakuFlag.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.DanmakuFlag.Builder): Dsl = Dsl(builder)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.DanmakuFlag = _builder.build()

    public var dmid: kotlin.Long
      @JvmName("getDmid")
      get() = _builder.getDmid()
      @JvmName("setDmid")
      set(value) {
        _builder.setDmid(value)
      }
    /**
     * Clears dmid back to 0 without touching flag; for example, dmid = 7 and flag = 1 followed by
     * clearDmid leaves flag at 1.
     */
    public fun clearDmid() {
      _builder.clearDmid()
    }

    public var flag: kotlin.Int
      @JvmName("getFlag")
      get() = _builder.getFlag()
      @JvmName("setFlag")
      set(value) {
        _builder.setFlag(value)
      }
    public fun clearFlag() {
      _builder.clearFlag()
    }
  }
}
