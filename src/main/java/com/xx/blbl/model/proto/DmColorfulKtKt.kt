/*
 * Provides the DmColorful DSL entry points. copy edits a toBuilder copy, so the receiver stays
 * unchanged.
 */
@file:JvmName("DmColorfulKtKt")

package com.xx.blbl.model.proto

public inline fun dmColorful(block: DmColorfulKt.Dsl.() -> Unit): Dm.DmColorful =
  DmColorfulKt.Dsl._create(Dm.DmColorful.newBuilder()).apply { block() }._build()
public inline fun Dm.DmColorful.copy(block: DmColorfulKt.Dsl.() -> Unit): Dm.DmColorful =
  DmColorfulKt.Dsl._create(this.toBuilder()).apply { block() }._build()
