/*
 * Builds a Dm.DmSegOttReply by running a DSL block on a new builder, or, with copy, on a builder
 * that starts from an existing message.
 */
package com.xx.blbl.model.proto

inline fun dmSegOttReply(block: DmSegOttReplyKt.Dsl.() -> Unit): Dm.DmSegOttReply =
  DmSegOttReplyKt.Dsl._create(Dm.DmSegOttReply.newBuilder()).apply { block() }._build()

inline fun Dm.DmSegOttReply.copy(block: DmSegOttReplyKt.Dsl.() -> Unit): Dm.DmSegOttReply =
  DmSegOttReplyKt.Dsl._create(this.toBuilder()).apply { block() }._build()
