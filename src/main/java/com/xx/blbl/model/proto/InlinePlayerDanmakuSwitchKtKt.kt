/*
 * Runs a DSL block against a Dm.InlinePlayerDanmakuSwitch builder and returns the built message.
 */
package com.xx.blbl.model.proto

/**
 * Starts from an empty builder, so a block that never sets value yields false.
 */
@kotlin.jvm.JvmSynthetic
public inline fun inlinePlayerDanmakuSwitch(block: com.xx.blbl.model.proto.InlinePlayerDanmakuSwitchKt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.InlinePlayerDanmakuSwitch =
  com.xx.blbl.model.proto.InlinePlayerDanmakuSwitchKt.Dsl._create(com.xx.blbl.model.proto.Dm.InlinePlayerDanmakuSwitch.newBuilder()).apply { block() }._build()
/**
 * Starts from the receiver's builder, so an untouched value keeps its current setting.
 */
public inline fun com.xx.blbl.model.proto.Dm.InlinePlayerDanmakuSwitch.copy(block:
    com.xx.blbl.model.proto.InlinePlayerDanmakuSwitchKt.Dsl.() -> kotlin.Unit):
    com.xx.blbl.model.proto.Dm.InlinePlayerDanmakuSwitch =
  com.xx.blbl.model.proto.InlinePlayerDanmakuSwitchKt.Dsl._create(this.toBuilder()).apply { block() }._build()
