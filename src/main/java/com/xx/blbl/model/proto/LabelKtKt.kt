/*
 * Builds Dm.Label messages through the Dsl, either from scratch or as an edited copy of an
 * existing label.
 */
package com.xx.blbl.model.proto

@kotlin.jvm.JvmSynthetic
public inline fun label(block: LabelKt.Dsl.() -> kotlin.Unit): Dm.Label =
  LabelKt.Dsl._create(Dm.Label.newBuilder()).apply { block() }._build()
public inline fun Dm.Label.copy(block: LabelKt.Dsl.() -> kotlin.Unit): Dm.Label =
  LabelKt.Dsl._create(this.toBuilder()).apply { block() }._build()
