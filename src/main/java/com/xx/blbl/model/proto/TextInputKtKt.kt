/*
 * These are the entry points for the TextInput scope. textInput starts from empty lists and
 * default values, while copy starts from this message's fields. So copy { avatar.clear() } yields
 * a message with no avatars, and the original keeps its own.
 */
package com.xx.blbl.model.proto

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun textInput(block: TextInputKt.Dsl.() -> kotlin.Unit): Dm.TextInput =
  TextInputKt.Dsl._create(Dm.TextInput.newBuilder()).apply { block() }._build()
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun Dm.TextInput.copy(block: TextInputKt.Dsl.() -> kotlin.Unit): Dm.TextInput =
  TextInputKt.Dsl._create(this.toBuilder()).apply { block() }._build()
