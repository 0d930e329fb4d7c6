/*
 * Creates a Dm.DmSegSDKReply through the DSL, either from an empty builder or, with copy, from an
 * existing message's fields.
 */
package com.xx.blbl.model.proto

inline fun dmSegSDKReply(block: DmSegSDKReplyKt.Dsl.() -> Unit): Dm.DmSegSDKReply =
  DmSegSDKReplyKt.Dsl._create(Dm.DmSegSDKReply.newBuilder()).apply { block() }._build()

inline fun Dm.DmSegSDKReply.copy(block: DmSegSDKReplyKt.Dsl.() -> Unit): Dm.DmSegSDKReply =
  DmSegSDKReplyKt.Dsl._create(this.toBuilder()).apply { block() }._build()
