/*
 * The first function starts from an empty builder; copy starts from this message's builder, so
 * fields the block leaves alone keep their values and the original stays unchanged.
 */
package com.xx.blbl.model.proto

inline fun playerDanmakuAiRecommendedLevel(block: PlayerDanmakuAiRecommendedLevelKt.Dsl.() -> Unit): Dm.PlayerDanmakuAiRecommendedLevel =
  PlayerDanmakuAiRecommendedLevelKt.Dsl._create(Dm.PlayerDanmakuAiRecommendedLevel.newBuilder()).apply { block() }._build()
inline fun Dm.PlayerDanmakuAiRecommendedLevel.copy(block: PlayerDanmakuAiRecommendedLevelKt.Dsl.() -> Unit): Dm.PlayerDanmakuAiRecommendedLevel =
  PlayerDanmakuAiRecommendedLevelKt.Dsl._create(this.toBuilder()).apply { block() }._build()
