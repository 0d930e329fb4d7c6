/*
 * Builds a Period from a block run on a new builder; copy applies the block to a copy of this
 * message.
 */
package com.xx.blbl.model.proto

inline fun period(block: PeriodKt.Dsl.() -> Unit): Dm.Period =
  PeriodKt.Dsl._create(Dm.Period.newBuilder()).apply { block() }._build()
inline fun Dm.Period.copy(block: PeriodKt.Dsl.() -> Unit): Dm.Period =
  PeriodKt.Dsl._create(this.toBuilder()).apply { block() }._build()
