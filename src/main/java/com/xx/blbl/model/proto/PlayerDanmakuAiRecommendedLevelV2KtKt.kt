/*
 * The first function starts from an empty builder; copy starts from this message's builder, so
 * values the block does not set carry over and the source message is left unchanged.
 */
package com.xx.blbl.model.proto

inline fun playerDanmakuAiRecommendedLevelV2(block: PlayerDanmakuAiRecommendedLevelV2Kt.Dsl.() -> Unit): Dm.PlayerDanmakuAiRecommendedLevelV2 =
  PlayerDanmakuAiRecommendedLevelV2Kt.Dsl._create(Dm.PlayerDanmakuAiRecommendedLevelV2.newBuilder()).apply { block() }._build()
inline fun Dm.PlayerDanmakuAiRecommendedLevelV2.copy(block: PlayerDanmakuAiRecommendedLevelV2Kt.Dsl.() -> Unit): Dm.PlayerDanmakuAiRecommendedLevelV2 =
  PlayerDanmakuAiRecommendedLevelV2Kt.Dsl._create(this.toBuilder()).apply { block() }._build()
