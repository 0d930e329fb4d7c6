/*
 * Creates a Dm.PlayerDanmakuBlockspecial by running a Dsl block, either on a fresh builder or on
 * one copied from an existing message.
 */
package com.xx.blbl.model.proto

@kotlin.jvm.JvmSynthetic
public inline fun playerDanmakuBlockspecial(block: com.xx.blbl.model.proto.PlayerDanmakuBlockspecialKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuBlockspecial =
  com.xx.blbl.model.proto.PlayerDanmakuBlockspecialKt.Dsl._create(Dm.PlayerDanmakuBlockspecial.newBuilder()).apply { block() }._build()
/**
 * The receiver is left unchanged: copy { value = !value } returns a new message with the flag
 * flipped.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Dm.PlayerDanmakuBlockspecial.copy(block: com.xx.blbl.model.proto.PlayerDanmakuBlockspecialKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuBlockspecial =
  com.xx.blbl.model.proto.PlayerDanmakuBlockspecialKt.Dsl._create(this.toBuilder()).apply { block() }._build()
