/*
 * Provides toast, which builds a Toast from an empty builder, and copy, which runs the block on a
 * builder seeded from an existing Toast.
 */
@file:kotlin.jvm.JvmName("ToastKtKt")

package com.xx.blbl.model.proto

inline fun toast(block: com.xx.blbl.model.proto.ToastKt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.Toast =
  com.xx.blbl.model.proto.ToastKt.Dsl._create(com.xx.blbl.model.proto.Dm.Toast.newBuilder()).apply { block() }._build()

inline fun com.xx.blbl.model.proto.Dm.Toast.copy(block: com.xx.blbl.model.proto.ToastKt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.Toast =
  com.xx.blbl.model.proto.ToastKt.Dsl._create(this.toBuilder()).apply { block() }._build()
