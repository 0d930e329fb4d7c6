/*
 * Top-level entry points that build a danmaku default player config message, either fresh or from
 * an existing one, by applying a DSL block.
 */
package com.xx.blbl.model.proto

@kotlin.jvm.JvmSynthetic
public inline fun danmuDefaultPlayerConfig(block: com.xx.blbl.model.proto.DanmuDefaultPlayerConfigKt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.DanmuDefaultPlayerConfig =
  com.xx.blbl.model.proto.DanmuDefaultPlayerConfigKt.Dsl._create(com.xx.blbl.model.proto.Dm.DanmuDefaultPlayerConfig.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder(), so unset fields keep the receiver's values and the receiver itself
 * stays unchanged.
 */
public inline fun com.xx.blbl.model.proto.Dm.DanmuDefaultPlayerConfig.copy(block: com.xx.blbl.model.proto.DanmuDefaultPlayerConfigKt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.DanmuDefaultPlayerConfig =
  com.xx.blbl.model.proto.DanmuDefaultPlayerConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
