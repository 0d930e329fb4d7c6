/*
 * Entry points for the BuzzwordConfig DSL. buzzwordConfig fills an empty builder, while copy
 * starts from toBuilder of the receiver, so keywords added in block come after its existing
 * entries and the receiver itself is unchanged.
 */
@file:kotlin.jvm.JvmName("BuzzwordConfigKtKt")

package com.xx.blbl.model.proto

public inline fun buzzwordConfig(block: com.xx.blbl.model.proto.BuzzwordConfigKt.Dsl.() -> kotlin.Unit):
    com.xx.blbl.model.proto.Dm.BuzzwordConfig =
  com.xx.blbl.model.proto.BuzzwordConfigKt.Dsl._create(com.xx.blbl.model.proto.Dm.BuzzwordConfig.newBuilder()).apply {
    block()
  }._build()
public inline fun com.xx.blbl.model.proto.Dm.BuzzwordConfig.copy(block:
    com.xx.blbl.model.proto.BuzzwordConfigKt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.BuzzwordConfig =
  com.xx.blbl.model.proto.BuzzwordConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
