/*
 * Inline helpers that create or copy a Dm.PlayerDanmakuOpacity through the DSL.
 */
package com.xx.blbl.model.proto

/**
 * Builds from an empty message, so value is 0.0f unless the block sets it.
 */
@kotlin.jvm.JvmSynthetic
public inline fun playerDanmakuOpacity(block: com.xx.blbl.model.proto.PlayerDanmakuOpacityKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuOpacity =
    com.xx.blbl.model.proto.PlayerDanmakuOpacityKt.Dsl._create(Dm.PlayerDanmakuOpacity.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `com.xx.blbl.model.proto.PlayerDanmakuOpacity`
 */
@kotlin.jvm.JvmSynthetic
public inline fun Dm.PlayerDanmakuOpacity.copy(block: com.xx.blbl.model.proto.PlayerDanmakuOpacityKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuOpacity =
    com.xx.blbl.model.proto.PlayerDanmakuOpacityKt.Dsl._create(this.toBuilder()).apply { block() }._build()
