@file:JvmName("PlayerDanmakuUseDefaultConfigKtKt")

package com.xx.blbl.model.proto

/**
 * Builds a [Dm.PlayerDanmakuUseDefaultConfig] through its DSL.
 */
inline fun playerDanmakuUseDefaultConfig(block: PlayerDanmakuUseDefaultConfigKt.Dsl.() -> Unit): Dm.PlayerDanmakuUseDefaultConfig =
  PlayerDanmakuUseDefaultConfigKt.Dsl._create(Dm.PlayerDanmakuUseDefaultConfig.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message with the changes made in [block].
 */
inline fun Dm.PlayerDanmakuUseDefaultConfig.copy(block: PlayerDanmakuUseDefaultConfigKt.Dsl.() -> Unit): Dm.PlayerDanmakuUseDefaultConfig =
  PlayerDanmakuUseDefaultConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
