/*
 * Inline helpers that build a new Dm.PlayerDanmakuSpeed or a modified copy of one through the DSL.
 */
package com.xx.blbl.model.proto

/**
 * The builder is new, so value is 0 unless the block sets it.
 */
@kotlin.jvm.JvmSynthetic
public inline fun playerDanmakuSpeed(block: com.xx.blbl.model.proto.PlayerDanmakuSpeedKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuSpeed =
    com.xx.blbl.model.proto.PlayerDanmakuSpeedKt.Dsl._create(Dm.PlayerDanmakuSpeed.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `com.xx.blbl.model.proto.PlayerDanmakuSpeed`
 */
@kotlin.jvm.JvmSynthetic
public inline fun Dm.PlayerDanmakuSpeed.copy(block: com.xx.blbl.model.proto.PlayerDanmakuSpeedKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuSpeed =
    com.xx.blbl.model.proto.PlayerDanmakuSpeedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
