/*
 * Builds Dm.Expression messages through the Dsl, either from an empty builder or from an existing
 * message.
 */
package com.xx.blbl.model.proto

@kotlin.jvm.JvmSynthetic
public inline fun expression(block: ExpressionKt.Dsl.() -> kotlin.Unit): Dm.Expression =
  ExpressionKt.Dsl._create(Dm.Expression.newBuilder()).apply { block() }._build()
/**
 * Fields that block does not touch keep the receiver's values.
 */
public inline fun Dm.Expression.copy(block: ExpressionKt.Dsl.() -> kotlin.Unit): Dm.Expression =
  ExpressionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
