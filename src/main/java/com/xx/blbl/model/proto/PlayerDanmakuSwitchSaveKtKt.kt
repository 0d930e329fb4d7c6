@file:JvmName("PlayerDanmakuSwitchSaveKtKt")

package com.xx.blbl.model.proto

/**
 * Builds a [Dm.PlayerDanmakuSwitchSave] through its DSL.
 */
inline fun playerDanmakuSwitchSave(block: PlayerDanmakuSwitchSaveKt.Dsl.() -> Unit): Dm.PlayerDanmakuSwitchSave =
  PlayerDanmakuSwitchSaveKt.Dsl._create(Dm.PlayerDanmakuSwitchSave.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message with the changes made in [block].
 */
inline fun Dm.PlayerDanmakuSwitchSave.copy(block: PlayerDanmakuSwitchSaveKt.Dsl.() -> Unit): Dm.PlayerDanmakuSwitchSave =
  PlayerDanmakuSwitchSaveKt.Dsl._create(this.toBuilder()).apply { block() }._build()
