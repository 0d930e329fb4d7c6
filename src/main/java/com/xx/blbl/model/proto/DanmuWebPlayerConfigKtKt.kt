/*
 * Provides the DanmuWebPlayerConfig DSL entry points. One starts empty; copy starts from the
 * receiver's toBuilder and leaves the receiver unchanged.
 */
@file:JvmName("DanmuWebPlayerConfigKtKt")

package com.xx.blbl.model.proto

public inline fun danmuWebPlayerConfig(block: DanmuWebPlayerConfigKt.Dsl.() -> Unit): Dm.DanmuWebPlayerConfig =
  DanmuWebPlayerConfigKt.Dsl._create(Dm.DanmuWebPlayerConfig.newBuilder()).apply { block() }._build()
public inline fun Dm.DanmuWebPlayerConfig.copy(block: DanmuWebPlayerConfigKt.Dsl.() -> Unit): Dm.DanmuWebPlayerConfig =
  DanmuWebPlayerConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
