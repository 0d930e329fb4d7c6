/*
 * Builds DanmuPlayerConfig messages through the DSL, starting either from a fresh builder or from
 * an existing message's fields.
 */
@file:JvmName("DanmuPlayerConfigKtKt")

package com.xx.blbl.model.proto

@kotlin.jvm.JvmSynthetic
inline fun danmuPlayerConfig(block: com.xx.blbl.model.proto.DanmuPlayerConfigKt.Dsl.() -> kotlin.Unit): `Dm`.DanmuPlayerConfig =
  com.xx.blbl.model.proto.DanmuPlayerConfigKt.Dsl._create(`Dm`.DanmuPlayerConfig.newBuilder()).apply { block() }._build()

/**
 * Starts from toBuilder, so fields the block does not assign keep the receiver's values, and the
 * receiver itself stays unchanged.
 */
@kotlin.jvm.JvmSynthetic
inline fun `Dm`.DanmuPlayerConfig.copy(block: com.xx.blbl.model.proto.DanmuPlayerConfigKt.Dsl.() -> Unit): `Dm`.DanmuPlayerConfig =
  com.xx.blbl.model.proto.DanmuPlayerConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
