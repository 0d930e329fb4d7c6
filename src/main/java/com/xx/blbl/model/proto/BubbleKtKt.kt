/*
 * Entry points for the Bubble DSL. bubble fills an empty builder, while copy starts from toBuilder
 * of the receiver, so untouched fields keep their old values and the receiver stays unchanged.
 */
@file:kotlin.jvm.JvmName("BubbleKtKt")

package com.xx.blbl.model.proto

public inline fun bubble(block: com.xx.blbl.model.proto.BubbleKt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.Bubble =
  com.xx.blbl.model.proto.BubbleKt.Dsl._create(com.xx.blbl.model.proto.Dm.Bubble.newBuilder()).apply { block() }._build()
public inline fun com.xx.blbl.model.proto.Dm.Bubble.copy(block: com.xx.blbl.model.proto.BubbleKt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.Bubble =
  com.xx.blbl.model.proto.BubbleKt.Dsl._create(this.toBuilder()).apply { block() }._build()
