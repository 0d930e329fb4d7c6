/*
 * Entry points for the Avatar DSL. avatar starts from an empty builder, while copy starts from
 * toBuilder of the receiver, so only fields set in block differ and the receiver stays unchanged.
 */
@file:kotlin.jvm.JvmName("AvatarKtKt")

package com.xx.blbl.model.proto

public inline fun avatar(block: com.xx.blbl.model.proto.AvatarKt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.Avatar =
  com.xx.blbl.model.proto.AvatarKt.Dsl._create(com.xx.blbl.model.proto.Dm.Avatar.newBuilder()).apply { block() }._build()
public inline fun com.xx.blbl.model.proto.Dm.Avatar.copy(block: com.xx.blbl.model.proto.AvatarKt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.Avatar =
  com.xx.blbl.model.proto.AvatarKt.Dsl._create(this.toBuilder()).apply { block() }._build()
