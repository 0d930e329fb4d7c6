/*
 * commandDm builds a new Dm.CommandDm from a Dsl block; copy applies the block to a builder seeded
 * from this message and leaves the original message unchanged.
 */
@file:JvmName("CommandDmKtKt")

package com.xx.blbl.model.proto

public inline fun commandDm(block: CommandDmKt.Dsl.() -> Unit): Dm.CommandDm =
  CommandDmKt.Dsl._create(Dm.CommandDm.newBuilder()).apply { block() }._build()
public inline fun Dm.CommandDm.copy(block: CommandDmKt.Dsl.() -> Unit): Dm.CommandDm =
  CommandDmKt.Dsl._create(this.toBuilder()).apply { block() }._build()
