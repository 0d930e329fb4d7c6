/*
 * Inline helpers that build a Dm.PlayerDanmakuScalingfactor from scratch or from an existing
 * message, each running the caller's block on a DSL wrapper first.
 */
package com.xx.blbl.model.proto

/**
 * Without a setter call in the block, value is 0.0f.
 */
@kotlin.jvm.JvmSynthetic
public inline fun playerDanmakuScalingfactor(block: com.xx.blbl.model.proto.PlayerDanmakuScalingfactorKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuScalingfactor =
    com.xx.blbl.model.proto.PlayerDanmakuScalingfactorKt.Dsl._create(Dm.PlayerDanmakuScalingfactor.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `com.xx.blbl.model.proto.PlayerDanmakuScalingfactor`
 */
@kotlin.jvm.JvmSynthetic
public inline fun Dm.PlayerDanmakuScalingfactor.copy(block: com.xx.blbl.model.proto.PlayerDanmakuScalingfactorKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuScalingfactor =
    com.xx.blbl.model.proto.PlayerDanmakuScalingfactorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
