/*
 * Wraps a Dm.PlayerDanmakuEnableblocklist builder in a Kotlin DSL whose single Boolean field reads
 * and writes straight through to the builder; inline factories create the Dsl, run a block, then
 * build.
 */
package com.xx.blbl.model.proto

/**
 * Protobuf type `com.xx.blbl.model.proto.PlayerDanmakuEnableblocklist`
 */
public object PlayerDanmakuEnableblocklistKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.PlayerDanmakuEnableblocklist.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.PlayerDanmakuEnableblocklist.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.PlayerDanmakuEnableblocklist = _builder.build()

    /**
     * ```
     * 0 开，1 关
     * ```
     *
     * `bool value = 1;`
     */
    public var value: kotlin.Boolean
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        _builder.setValue(value)
      }
    /**
     * ```
     * 0 开，1 关
     * ```
     *
     * `bool value = 1;`
     */
    public fun clearValue() {
      // Resets value to false, the proto3 default, which is not written when serialized.
      _builder.clearValue()
    }
  }
}
