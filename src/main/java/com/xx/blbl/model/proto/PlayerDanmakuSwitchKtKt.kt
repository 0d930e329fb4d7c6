@file:JvmName("PlayerDanmakuSwitchKtKt")

package com.xx.blbl.model.proto

/**
 * Builds a [Dm.PlayerDanmakuSwitch] through its DSL.
 */
inline fun playerDanmakuSwitch(block: PlayerDanmakuSwitchKt.Dsl.() -> Unit): Dm.PlayerDanmakuSwitch =
  PlayerDanmakuSwitchKt.Dsl._create(Dm.PlayerDanmakuSwitch.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message with the changes made in [block].
 */
inline fun Dm.PlayerDanmakuSwitch.copy(block: PlayerDanmakuSwitchKt.Dsl.() -> Unit): Dm.PlayerDanmakuSwitch =
  PlayerDanmakuSwitchKt.Dsl._create(this.toBuilder()).apply { block() }._build()
