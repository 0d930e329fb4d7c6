/*
 * Builds and copies Dm.DanmakuAIFlag messages through the DanmakuAIFlagKt.Dsl builder scope, and
 * copy starts from toBuilder, which leaves the receiver unchanged.
 */
package com.xx.blbl.model.proto

public inline fun danmakuAIFlag(block: DanmakuAIFlagKt.Dsl.() -> Unit): Dm.DanmakuAIFlag =
  DanmakuAIFlagKt.Dsl._create(Dm.DanmakuAIFlag.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun Dm.DanmakuAIFlag.copy(block: DanmakuAIFlagKt.Dsl.() -> Unit): Dm.DanmakuAIFlag =
  DanmakuAIFlagKt.Dsl._create(this.toBuilder()).apply { block() }._build()
