/*
 * Builds a Dm.DmSegOttReq from an empty builder, or copies an existing message and applies the
 * block's changes to the copy.
 */
package com.xx.blbl.model.proto

inline fun dmSegOttReq(block: DmSegOttReqKt.Dsl.() -> Unit): Dm.DmSegOttReq =
  DmSegOttReqKt.Dsl._create(Dm.DmSegOttReq.newBuilder()).apply { block() }._build()

inline fun Dm.DmSegOttReq.copy(block: DmSegOttReqKt.Dsl.() -> Unit): Dm.DmSegOttReq =
  DmSegOttReqKt.Dsl._create(this.toBuilder()).apply { block() }._build()
