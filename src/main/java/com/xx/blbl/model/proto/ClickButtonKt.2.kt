package com.xx.blbl.model.proto

/**
 * Starts from an empty builder, so fields the block leaves unset keep their defaults.
 */
public inline fun clickButton(block: ClickButtonKt.Dsl.() -> Unit): Dm.ClickButton =
  ClickButtonKt.Dsl._create(Dm.ClickButton.newBuilder()).apply { block() }._build()
/**
 * Returns a new message and leaves the receiver unchanged.
 */
public inline fun Dm.ClickButton.copy(block: ClickButtonKt.Dsl.() -> Unit): Dm.ClickButton =
  ClickButtonKt.Dsl._create(this.toBuilder()).apply { block() }._build()
