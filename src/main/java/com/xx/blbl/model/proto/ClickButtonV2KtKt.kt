/*
 * clickButtonV2 runs the block on a fresh builder and builds it, while copy starts the builder
 * from this message's values.
 */
@file:JvmName("ClickButtonV2KtKt")

package com.xx.blbl.model.proto

public inline fun clickButtonV2(block: ClickButtonV2Kt.Dsl.() -> Unit):
    Dm.ClickButtonV2 =
  ClickButtonV2Kt.Dsl._create(Dm.ClickButtonV2.newBuilder()).apply { block() }._build()
public inline fun Dm.ClickButtonV2.copy(block: ClickButtonV2Kt.Dsl.() -> Unit): Dm.ClickButtonV2 =
  ClickButtonV2Kt.Dsl._create(this.toBuilder()).apply { block() }._build()
