/*
 * Builds TextInputV2 messages through the Dsl receiver: textInputV2 starts from an empty builder,
 * copy starts from an existing message's builder, and both run the block before building once.
 */
@file:kotlin.jvm.JvmName("TextInputV2KtKt")

package com.xx.blbl.model.proto

inline fun textInputV2(block: com.xx.blbl.model.proto.TextInputV2Kt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.TextInputV2 =
  com.xx.blbl.model.proto.TextInputV2Kt.Dsl._create(com.xx.blbl.model.proto.Dm.TextInputV2.newBuilder()).apply { block() }._build()

inline fun com.xx.blbl.model.proto.Dm.TextInputV2.copy(block: com.xx.blbl.model.proto.TextInputV2Kt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.TextInputV2 =
  com.xx.blbl.model.proto.TextInputV2Kt.Dsl._create(this.toBuilder()).apply { block() }._build()
