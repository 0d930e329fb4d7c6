/*
 * Exposes toastButtonV2 to create a ToastButtonV2 from scratch and copy to derive one from an
 * existing message, which stays unchanged because copy edits a fresh builder from toBuilder.
 */
@file:kotlin.jvm.JvmName("ToastButtonV2KtKt")

package com.xx.blbl.model.proto

inline fun toastButtonV2(block: com.xx.blbl.model.proto.ToastButtonV2Kt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.ToastButtonV2 =
  com.xx.blbl.model.proto.ToastButtonV2Kt.Dsl._create(com.xx.blbl.model.proto.Dm.ToastButtonV2.newBuilder()).apply { block() }._build()

inline fun com.xx.blbl.model.proto.Dm.ToastButtonV2.copy(block: com.xx.blbl.model.proto.ToastButtonV2Kt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.ToastButtonV2 =
  com.xx.blbl.model.proto.ToastButtonV2Kt.Dsl._create(this.toBuilder()).apply { block() }._build()
