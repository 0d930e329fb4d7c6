/*
 * Top-level builders for Dm.PlayerDanmakuBlocktop: a fresh build from newBuilder(), and a copy
 * that starts from an existing message's fields.
 */
package com.xx.blbl.model.proto

@kotlin.jvm.JvmSynthetic
public inline fun playerDanmakuBlocktop(block: com.xx.blbl.model.proto.PlayerDanmakuBlocktopKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuBlocktop =
  com.xx.blbl.model.proto.PlayerDanmakuBlocktopKt.Dsl._create(Dm.PlayerDanmakuBlocktop.newBuilder()).apply { block() }._build()
/**
 * Starts from this message's fields, so the receiver is never modified and only what the block
 * changes differs.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Dm.PlayerDanmakuBlocktop.copy(block: com.xx.blbl.model.proto.PlayerDanmakuBlocktopKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuBlocktop =
  com.xx.blbl.model.proto.PlayerDanmakuBlocktopKt.Dsl._create(this.toBuilder()).apply { block() }._build()
