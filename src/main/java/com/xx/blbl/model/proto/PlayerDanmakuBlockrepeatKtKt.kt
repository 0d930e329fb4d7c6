/*
 * Top-level helpers that create a Dm.PlayerDanmakuBlockrepeat from scratch or as a modified copy,
 * by running a Dsl block over a builder.
 */
package com.xx.blbl.model.proto

@kotlin.jvm.JvmSynthetic
public inline fun playerDanmakuBlockrepeat(block: com.xx.blbl.model.proto.PlayerDanmakuBlockrepeatKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuBlockrepeat =
  com.xx.blbl.model.proto.PlayerDanmakuBlockrepeatKt.Dsl._create(Dm.PlayerDanmakuBlockrepeat.newBuilder()).apply { block() }._build()
/**
 * Seeds the builder with toBuilder, so the unchanged fields carry over. The receiver message
 * itself stays untouched.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Dm.PlayerDanmakuBlockrepeat.copy(block: com.xx.blbl.model.proto.PlayerDanmakuBlockrepeatKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuBlockrepeat =
  com.xx.blbl.model.proto.PlayerDanmakuBlockrepeatKt.Dsl._create(this.toBuilder()).apply { block() }._build()
