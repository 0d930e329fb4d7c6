/*
 * dmViewReply fills a fresh builder, and copy starts from an existing message's builder. Each runs
 * the block over a Dsl and then calls _build.
 */
@file:JvmName("DmViewReplyKtKt")

package com.xx.blbl.model.proto

inline fun dmViewReply(block: com.xx.blbl.model.proto.DmViewReplyKt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.DmViewReply =
  com.xx.blbl.model.proto.DmViewReplyKt.Dsl._create(com.xx.blbl.model.proto.Dm.DmViewReply.newBuilder()).apply { block() }._build()

inline fun Dm.DmViewReply.copy(block: DmViewReplyKt.Dsl.() -> Unit): Dm.DmViewReply =
  DmViewReplyKt.Dsl._create(this.toBuilder()).apply { block() }._build()
