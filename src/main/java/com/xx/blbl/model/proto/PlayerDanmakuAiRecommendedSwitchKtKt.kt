/*
 * The first function starts from an empty builder; copy starts from this message's builder, so
 * fields the block leaves alone keep their values and the original stays unchanged.
 */
package com.xx.blbl.model.proto

inline fun playerDanmakuAiRecommendedSwitch(block: PlayerDanmakuAiRecommendedSwitchKt.Dsl.() -> Unit): Dm.PlayerDanmakuAiRecommendedSwitch =
  PlayerDanmakuAiRecommendedSwitchKt.Dsl._create(Dm.PlayerDanmakuAiRecommendedSwitch.newBuilder()).apply { block() }._build()
inline fun Dm.PlayerDanmakuAiRecommendedSwitch.copy(block: PlayerDanmakuAiRecommendedSwitchKt.Dsl.() -> Unit): Dm.PlayerDanmakuAiRecommendedSwitch =
  PlayerDanmakuAiRecommendedSwitchKt.Dsl._create(this.toBuilder()).apply { block() }._build()
