/*
 * Inline entry points that create a Dm.PlayerDanmakuSeniorModeSwitch from an empty builder or copy
 * one via toBuilder, apply the caller's DSL block, and build the result.
 */
package com.xx.blbl.model.proto

/**
 * A fresh builder means value is 0 when the block leaves it unset.
 */
@kotlin.jvm.JvmSynthetic
public inline fun playerDanmakuSeniorModeSwitch(block: com.xx.blbl.model.proto.PlayerDanmakuSeniorModeSwitchKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuSeniorModeSwitch =
    com.xx.blbl.model.proto.PlayerDanmakuSeniorModeSwitchKt.Dsl._create(Dm.PlayerDanmakuSeniorModeSwitch.newBuilder()).apply { block() }._build()
/**
 * ```
 * bilibili.app.playurl.v1.Bilibili
 * 对应PlayerSettingService &gt;&gt; customSettings &gt;&gt; k int = 49
 * ```
 *
 * Protobuf type `com.xx.blbl.model.proto.PlayerDanmakuSeniorModeSwitch`
 */
@kotlin.jvm.JvmSynthetic
public inline fun Dm.PlayerDanmakuSeniorModeSwitch.copy(block: com.xx.blbl.model.proto.PlayerDanmakuSeniorModeSwitchKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuSeniorModeSwitch =
    com.xx.blbl.model.proto.PlayerDanmakuSeniorModeSwitchKt.Dsl._create(this.toBuilder()).apply { block() }._build()
