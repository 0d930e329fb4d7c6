/*
 * Entry points for the Button DSL. button fills an empty builder, while copy starts from toBuilder
 * of the receiver, so only fields assigned in block change and the receiver stays as it was.
 */
@file:kotlin.jvm.JvmName("ButtonKtKt")

package com.xx.blbl.model.proto

public inline fun button(block: com.xx.blbl.model.proto.ButtonKt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.Button =
  com.xx.blbl.model.proto.ButtonKt.Dsl._create(com.xx.blbl.model.proto.Dm.Button.newBuilder()).apply { block() }._build()
public inline fun com.xx.blbl.model.proto.Dm.Button.copy(block: com.xx.blbl.model.proto.ButtonKt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.Button =
  com.xx.blbl.model.proto.ButtonKt.Dsl._create(this.toBuilder()).apply { block() }._build()
