/*
 * Kotlin DSL over the Dm.PlayerDanmakuSeniorModeSwitch builder: one Int field passed straight to
 * the builder, with _create and _build bracketing each DSL block run by the inline factory and
 * copy functions.
 */
package com.xx.blbl.model.proto

/**
 * ```
 * bilibili.app.playurl.v1.Bilibili
 * 对应PlayerSettingService &gt;&gt; customSettings &gt;&gt; k int = 49
 * ```
 *
 * Protobuf type `com.xx.blbl.model.proto.PlayerDanmakuSeniorModeSwitch`
 */
public object PlayerDanmakuSeniorModeSwitchKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.PlayerDanmakuSeniorModeSwitch.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.PlayerDanmakuSeniorModeSwitch.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds a new message from the builder as it stands at that moment.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.PlayerDanmakuSeniorModeSwitch = _builder.build()

    /**
     * ```
     * 0 高级弹幕不受屏蔽设置影响，1 受屏蔽设置影响
     * ```
     *
     * `int32 value = 1;`
     */
    public var value: kotlin.Int
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        // Any int32 is stored; values other than 0 and 1 pass through unchanged.
        _builder.setValue(value)
      }
    /**
     * ```
     * 0 高级弹幕不受屏蔽设置影响，1 受屏蔽设置影响
     * ```
     *
     * `int32 value = 1;`
     */
    public fun clearValue() {
      // Clearing gives 0, the first documented mode.
      _builder.clearValue()
    }
  }
}
