/*
 * Builds a fresh Dm.DanmakuFlag or copies an existing one; in copy, fields the block leaves unset
 * keep the source message's values.
 */
package com.xx.blbl.model.proto

/**
 * ```
 * //弹幕信息
 * ```
 */
public inline fun danmakuFlag(block: DanmakuFlagKt.Dsl.() -> Unit): Dm.DanmakuFlag =
  DanmakuFlagKt.Dsl._create(Dm.DanmakuFlag.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun Dm.DanmakuFlag.copy(block: DanmakuFlagKt.Dsl.() -> Unit): Dm.DanmakuFlag =
  DanmakuFlagKt.Dsl._create(this.toBuilder()).apply { block() }._build()
