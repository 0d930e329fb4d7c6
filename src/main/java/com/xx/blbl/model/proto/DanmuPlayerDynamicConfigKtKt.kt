/*
 * Builds DanmuPlayerDynamicConfig messages, starting either from an empty builder or from an
 * existing message's fields.
 */
@file:JvmName("DanmuPlayerDynamicConfigKtKt")

package com.xx.blbl.model.proto

@kotlin.jvm.JvmSynthetic
inline fun danmuPlayerDynamicConfig(block: com.xx.blbl.model.proto.DanmuPlayerDynamicConfigKt.Dsl.() -> kotlin.Unit): `Dm`.DanmuPlayerDynamicConfig =
  com.xx.blbl.model.proto.DanmuPlayerDynamicConfigKt.Dsl._create(`Dm`.DanmuPlayerDynamicConfig.newBuilder()).apply { block() }._build()

/**
 * For example, msg.copy { progress = 10 } returns a message with progress 10 and msg's
 * playerDanmakuDomain, and msg itself is unchanged.
 */
@kotlin.jvm.JvmSynthetic
inline fun `Dm`.DanmuPlayerDynamicConfig.copy(block: com.xx.blbl.model.proto.DanmuPlayerDynamicConfigKt.Dsl.() -> Unit): `Dm`.DanmuPlayerDynamicConfig =
  com.xx.blbl.model.proto.DanmuPlayerDynamicConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
