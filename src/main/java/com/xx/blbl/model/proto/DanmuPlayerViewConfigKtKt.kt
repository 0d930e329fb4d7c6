/*
 * Provides the entry points for the DanmuPlayerViewConfig DSL. One starts from an empty builder;
 * copy starts from the receiver's toBuilder and returns a new message, leaving the receiver
 * unchanged.
 */
@file:JvmName("DanmuPlayerViewConfigKtKt")

package com.xx.blbl.model.proto

public inline fun danmuPlayerViewConfig(block: DanmuPlayerViewConfigKt.Dsl.() -> Unit): Dm.DanmuPlayerViewConfig =
  DanmuPlayerViewConfigKt.Dsl._create(Dm.DanmuPlayerViewConfig.newBuilder()).apply { block() }._build()
public inline fun Dm.DanmuPlayerViewConfig.copy(block: DanmuPlayerViewConfigKt.Dsl.() -> Unit): Dm.DanmuPlayerViewConfig =
  DanmuPlayerViewConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
