/*
 * Entry points for building Dm.PlayerDanmakuEnableblocklist with the DSL: one starts from an empty
 * message, the other from a copy of an existing one.
 */
package com.xx.blbl.model.proto

/**
 * The builder is new, so value stays false unless the block sets it.
 */
@kotlin.jvm.JvmSynthetic
public inline fun playerDanmakuEnableblocklist(block: com.xx.blbl.model.proto.PlayerDanmakuEnableblocklistKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuEnableblocklist =
    com.xx.blbl.model.proto.PlayerDanmakuEnableblocklistKt.Dsl._create(Dm.PlayerDanmakuEnableblocklist.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `com.xx.blbl.model.proto.PlayerDanmakuEnableblocklist`
 */
@kotlin.jvm.JvmSynthetic
public inline fun Dm.PlayerDanmakuEnableblocklist.copy(block: com.xx.blbl.model.proto.PlayerDanmakuEnableblocklistKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuEnableblocklist =
    com.xx.blbl.model.proto.PlayerDanmakuEnableblocklistKt.Dsl._create(this.toBuilder()).apply { block() }._build()
