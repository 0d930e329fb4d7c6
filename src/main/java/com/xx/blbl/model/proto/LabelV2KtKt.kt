/*
 * Builds a LabelV2 from a block run on a new builder; copy runs the block on a builder copy and
 * leaves the original unchanged.
 */
package com.xx.blbl.model.proto

inline fun labelV2(block: LabelV2Kt.Dsl.() -> Unit): Dm.LabelV2 =
  LabelV2Kt.Dsl._create(Dm.LabelV2.newBuilder()).apply { block() }._build()
inline fun Dm.LabelV2.copy(block: LabelV2Kt.Dsl.() -> Unit): Dm.LabelV2 =
  LabelV2Kt.Dsl._create(this.toBuilder()).apply { block() }._build()
