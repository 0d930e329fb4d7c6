/*
 * checkBox builds a Dm.CheckBox by running the caller's lambda on an empty builder. copy does the
 * same from toBuilder() of an existing message, so untouched fields keep its values.
 */
@file:JvmName("CheckBoxKtKt")

package com.xx.blbl.model.proto

inline fun checkBox(
    block: com.xx.blbl.model.proto.CheckBoxKt.Dsl.() -> kotlin.Unit
): com.xx.blbl.model.proto.Dm.CheckBox =
  com.xx.blbl.model.proto.CheckBoxKt.Dsl._create(com.xx.blbl.model.proto.Dm.CheckBox.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun com.xx.blbl.model.proto.Dm.CheckBox.copy(block: com.xx.blbl.model.proto.CheckBoxKt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.CheckBox =
    com.xx.blbl.model.proto.CheckBoxKt.Dsl._create(this.toBuilder()).apply { block() }._build()
