/*
 * Builds Dm.Expressions messages through the Dsl, starting either empty or from an existing
 * message's builder.
 */
package com.xx.blbl.model.proto

@kotlin.jvm.JvmSynthetic
public inline fun expressions(block: ExpressionsKt.Dsl.() -> kotlin.Unit): Dm.Expressions =
  ExpressionsKt.Dsl._create(Dm.Expressions.newBuilder()).apply { block() }._build()
/**
 * Entries of data not changed in block are kept from the receiver.
 */
public inline fun Dm.Expressions.copy(block: ExpressionsKt.Dsl.() -> kotlin.Unit):
    Dm.Expressions =
  ExpressionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
