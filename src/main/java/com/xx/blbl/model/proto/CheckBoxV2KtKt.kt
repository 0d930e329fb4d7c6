/*
 * checkBoxV2 starts from a new builder, and copy starts from the receiver's toBuilder(). Both run
 * the lambda on a Dsl and return _build(), leaving any source message unchanged.
 */
@file:JvmName("CheckBoxV2KtKt")

package com.xx.blbl.model.proto

inline fun checkBoxV2(
    block: com.xx.blbl.model.proto.CheckBoxV2Kt.Dsl.() -> kotlin.Unit
): com.xx.blbl.model.proto.Dm.CheckBoxV2 =
  com.xx.blbl.model.proto.CheckBoxV2Kt.Dsl._create(com.xx.blbl.model.proto.Dm.CheckBoxV2.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun com.xx.blbl.model.proto.Dm.CheckBoxV2.copy(block: com.xx.blbl.model.proto.CheckBoxV2Kt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.CheckBoxV2 =
    com.xx.blbl.model.proto.CheckBoxV2Kt.Dsl._create(this.toBuilder()).apply { block() }._build()
