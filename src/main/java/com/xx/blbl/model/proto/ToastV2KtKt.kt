/*
 * Offers toastV2 to build a ToastV2 from an empty builder and copy to build a modified duplicate
 * of an existing one, leaving the original message as it was.
 */
@file:kotlin.jvm.JvmName("ToastV2KtKt")

package com.xx.blbl.model.proto

inline fun toastV2(block: com.xx.blbl.model.proto.ToastV2Kt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.ToastV2 =
  com.xx.blbl.model.proto.ToastV2Kt.Dsl._create(com.xx.blbl.model.proto.Dm.ToastV2.newBuilder()).apply { block() }._build()

inline fun com.xx.blbl.model.proto.Dm.ToastV2.copy(block: com.xx.blbl.model.proto.ToastV2Kt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.ToastV2 =
  com.xx.blbl.model.proto.ToastV2Kt.Dsl._create(this.toBuilder()).apply { block() }._build()
