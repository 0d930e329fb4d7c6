/*
 * Entry points for the DmWebViewReply DSL: each wraps a builder in DmWebViewReplyKt.Dsl, applies
 * the block, then builds the message.
 */
@file:JvmName("DmWebViewReplyKtKt")

package com.xx.blbl.model.proto

inline fun dmWebViewReply(block: DmWebViewReplyKt.Dsl.() -> Unit): `Dm`.DmWebViewReply =
  DmWebViewReplyKt.Dsl._create(`Dm`.DmWebViewReply.newBuilder()).apply { block() }._build()
/**
 * Fields the block leaves alone keep this message's values.
 */
inline fun `Dm`.DmWebViewReply.copy(block: DmWebViewReplyKt.Dsl.() -> Unit): `Dm`.DmWebViewReply =
  DmWebViewReplyKt.Dsl._create(this.toBuilder()).apply { block() }._build()
