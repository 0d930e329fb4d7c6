/*
 * Entry points for the DmExpoReportReq scope. dmExpoReportReq runs the block on a fresh builder.
 * copy runs it on the receiver's toBuilder, so fields the block leaves alone keep the receiver's
 * values and the receiver itself stays unchanged.
 */
@file:JvmName("DmExpoReportReqKtKt")

package com.xx.blbl.model.proto

public inline fun dmExpoReportReq(block: com.xx.blbl.model.proto.DmExpoReportReqKt.Dsl.() -> Unit): com.xx.blbl.model.proto.Dm.DmExpoReportReq =
  com.xx.blbl.model.proto.DmExpoReportReqKt.Dsl._create(com.xx.blbl.model.proto.Dm.DmExpoReportReq.newBuilder()).apply { block() }._build()
public inline fun com.xx.blbl.model.proto.Dm.DmExpoReportReq.copy(block: com.xx.blbl.model.proto.DmExpoReportReqKt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.DmExpoReportReq =
  com.xx.blbl.model.proto.DmExpoReportReqKt.Dsl._create(this.toBuilder()).apply { block() }._build()
