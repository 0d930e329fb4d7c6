/*
 * Creates a Dm.DmSegSDKReq from an empty builder, or copies an existing message and applies the
 * block's changes to the copy.
 */
package com.xx.blbl.model.proto

inline fun dmSegSDKReq(block: DmSegSDKReqKt.Dsl.() -> Unit): Dm.DmSegSDKReq =
  DmSegSDKReqKt.Dsl._create(Dm.DmSegSDKReq.newBuilder()).apply { block() }._build()

inline fun Dm.DmSegSDKReq.copy(block: DmSegSDKReqKt.Dsl.() -> Unit): Dm.DmSegSDKReq =
  DmSegSDKReqKt.Dsl._create(this.toBuilder()).apply { block() }._build()
