/*
 * Creates a Dm.DanmakuFlagConfig from an empty builder, or copies one through toBuilder; either
 * way the block runs on the DSL scope before a single build.
 */
package com.xx.blbl.model.proto

/**
 * ```
 * //弹幕展示开关
 * ```
 */
public inline fun danmakuFlagConfig(block: DanmakuFlagConfigKt.Dsl.() -> Unit): Dm.DanmakuFlagConfig =
  DanmakuFlagConfigKt.Dsl._create(Dm.DanmakuFlagConfig.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun Dm.DanmakuFlagConfig.copy(block: DanmakuFlagConfigKt.Dsl.() -> Unit): Dm.DanmakuFlagConfig =
  DanmakuFlagConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
