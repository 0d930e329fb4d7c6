/*
 * Builds Dm.PlayerDanmakuDomain messages via the Kotlin DSL: a builder is wrapped in
 * PlayerDanmakuDomainKt.Dsl, edited by the caller's block, then built.
 */
package com.xx.blbl.model.proto

/**
 * Starts from an empty builder, so fields the block leaves alone keep their proto defaults.
 */
@kotlin.jvm.JvmSynthetic
public inline fun playerDanmakuDomain(block: com.xx.blbl.model.proto.PlayerDanmakuDomainKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuDomain =
    com.xx.blbl.model.proto.PlayerDanmakuDomainKt.Dsl._create(Dm.PlayerDanmakuDomain.newBuilder()).apply { block() }._build()
/**
 * ```
 * 智能云屏蔽的屏蔽域
 * ```
 *
 * Protobuf type `bilibili.community.service.dm.v1.PlayerDanmakuDomain`
 */
@kotlin.jvm.JvmSynthetic
public inline fun Dm.PlayerDanmakuDomain.copy(block: com.xx.blbl.model.proto.PlayerDanmakuDomainKt.Dsl.() -> kotlin.Unit): Dm.PlayerDanmakuDomain =
    com.xx.blbl.model.proto.PlayerDanmakuDomainKt.Dsl._create(this.toBuilder()).apply { block() }._build()
