/*
 * Builds Dm.DmViewReq messages by running a DSL block over a fresh or copied protobuf builder.
 */
@file:JvmName("DmViewReqKtKt")

package com.xx.blbl.model.proto

inline fun dmViewReq(block: DmViewReqKt.Dsl.() -> Unit): `Dm`.DmViewReq =
  DmViewReqKt.Dsl._create(`Dm`.DmViewReq.newBuilder()).apply { block() }._build()
/**
 * Starts from this message's values, so fields the block does not set keep them.
 */
inline fun `Dm`.DmViewReq.copy(block: DmViewReqKt.Dsl.() -> Unit): `Dm`.DmViewReq =
  DmViewReqKt.Dsl._create(this.toBuilder()).apply { block() }._build()
