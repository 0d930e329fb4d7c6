/*
 * Entry points for building a Dm.PlayerDanmakuBlockbottom: the plain function runs the block on an
 * empty builder, and copy runs it on a builder seeded from an existing message.
 */
package com.xx.blbl.model.proto

@kotlin.jvm.JvmSynthetic
public inline fun playerDanmakuBlockbottom(block: com.xx.blbl.model.proto.PlayerDanmakuBlockbottomKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuBlockbottom =
  com.xx.blbl.model.proto.PlayerDanmakuBlockbottomKt.Dsl._create(Dm.PlayerDanmakuBlockbottom.newBuilder()).apply { block() }._build()
/**
 * The receiver is never changed: copy { value = true } on a message holding false returns a new
 * message holding true.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Dm.PlayerDanmakuBlockbottom.copy(block: com.xx.blbl.model.proto.PlayerDanmakuBlockbottomKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuBlockbottom =
  com.xx.blbl.model.proto.PlayerDanmakuBlockbottomKt.Dsl._create(this.toBuilder()).apply { block() }._build()
