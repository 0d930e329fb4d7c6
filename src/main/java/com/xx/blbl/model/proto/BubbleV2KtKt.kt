/*
 * Entry points for the BubbleV2 DSL. bubbleV2 fills an empty builder, while copy starts from
 * toBuilder of the receiver, so fields not assigned in block keep their old values and the
 * receiver is unchanged.
 */
@file:kotlin.jvm.JvmName("BubbleV2KtKt")

package com.xx.blbl.model.proto

public inline fun bubbleV2(block: com.xx.blbl.model.proto.BubbleV2Kt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.BubbleV2 =
  com.xx.blbl.model.proto.BubbleV2Kt.Dsl._create(com.xx.blbl.model.proto.Dm.BubbleV2.newBuilder()).apply { block() }._build()
public inline fun com.xx.blbl.model.proto.Dm.BubbleV2.copy(block: com.xx.blbl.model.proto.BubbleV2Kt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.BubbleV2 =
  com.xx.blbl.model.proto.BubbleV2Kt.Dsl._create(this.toBuilder()).apply { block() }._build()
