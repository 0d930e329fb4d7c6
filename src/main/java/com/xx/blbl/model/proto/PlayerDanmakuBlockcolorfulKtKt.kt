/*
 * Builders for Dm.PlayerDanmakuBlockcolorful: one starts from an empty builder, the other from a
 * builder holding an existing message's fields, and both apply the block and build.
 */
package com.xx.blbl.model.proto

@kotlin.jvm.JvmSynthetic
public inline fun playerDanmakuBlockcolorful(block: com.xx.blbl.model.proto.PlayerDanmakuBlockcolorfulKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuBlockcolorful =
  com.xx.blbl.model.proto.PlayerDanmakuBlockcolorfulKt.Dsl._create(Dm.PlayerDanmakuBlockcolorful.newBuilder()).apply { block() }._build()
/**
 * Fields the block leaves alone keep the original's values: copy {} yields a message equal to the
 * receiver.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Dm.PlayerDanmakuBlockcolorful.copy(block: com.xx.blbl.model.proto.PlayerDanmakuBlockcolorfulKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuBlockcolorful =
  com.xx.blbl.model.proto.PlayerDanmakuBlockcolorfulKt.Dsl._create(this.toBuilder()).apply { block() }._build()
