/*
 * Builds a Dm.PlayerDanmakuBlockscroll from a lambda: either from an empty builder, where value
 * starts false, or from a copy of an existing message.
 */
package com.xx.blbl.model.proto

@kotlin.jvm.JvmSynthetic
public inline fun playerDanmakuBlockscroll(block: com.xx.blbl.model.proto.PlayerDanmakuBlockscrollKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuBlockscroll =
  com.xx.blbl.model.proto.PlayerDanmakuBlockscrollKt.Dsl._create(Dm.PlayerDanmakuBlockscroll.newBuilder()).apply { block() }._build()
/**
 * Works on toBuilder(), so the original message is left as it was: copy { clearValue() } returns a
 * message whose value is false.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Dm.PlayerDanmakuBlockscroll.copy(block: com.xx.blbl.model.proto.PlayerDanmakuBlockscrollKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuBlockscroll =
  com.xx.blbl.model.proto.PlayerDanmakuBlockscrollKt.Dsl._create(this.toBuilder()).apply { block() }._build()
