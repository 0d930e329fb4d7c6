/*
 * Builds a Dm.DanmakuElem from an empty builder, or copies one with toBuilder so that fields the
 * block leaves unset keep their source values.
 */
package com.xx.blbl.model.proto

/**
 * ```
 * // 弹幕详细信息
 * ```
 */
public inline fun danmakuElem(block: DanmakuElemKt.Dsl.() -> Unit): Dm.DanmakuElem =
  DanmakuElemKt.Dsl._create(Dm.DanmakuElem.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun Dm.DanmakuElem.copy(block: DanmakuElemKt.Dsl.() -> Unit): Dm.DanmakuElem =
  DanmakuElemKt.Dsl._create(this.toBuilder()).apply { block() }._build()
