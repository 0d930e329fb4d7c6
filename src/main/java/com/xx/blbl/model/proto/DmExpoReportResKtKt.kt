/*
 * dmExpoReportRes builds from a fresh builder and copy from the receiver's toBuilder. The Dsl
 * offers no field setters, so the block has nothing to change through it, and copy yields a
 * message equal to its receiver.
 */
@file:JvmName("DmExpoReportResKtKt")

package com.xx.blbl.model.proto

public inline fun dmExpoReportRes(block: com.xx.blbl.model.proto.DmExpoReportResKt.Dsl.() -> Unit): com.xx.blbl.model.proto.Dm.DmExpoReportRes =
  com.xx.blbl.model.proto.DmExpoReportResKt.Dsl._create(com.xx.blbl.model.proto.Dm.DmExpoReportRes.newBuilder()).apply { block() }._build()
public inline fun com.xx.blbl.model.proto.Dm.DmExpoReportRes.copy(block: com.xx.blbl.model.proto.DmExpoReportResKt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.DmExpoReportRes =
  com.xx.blbl.model.proto.DmExpoReportResKt.Dsl._create(this.toBuilder()).apply { block() }._build()
