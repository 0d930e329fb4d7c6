/*
 * These are the entry points for the SubtitleItem scope. subtitleItem builds from all-default
 * fields, while copy builds from this message's current fields. So copy { lan = "x" } changes only
 * lan and returns a new message, and the receiver stays as it was.
 */
package com.xx.blbl.model.proto

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun subtitleItem(block: SubtitleItemKt.Dsl.() -> kotlin.Unit): Dm.SubtitleItem =
  SubtitleItemKt.Dsl._create(Dm.SubtitleItem.newBuilder()).apply { block() }._build()
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun Dm.SubtitleItem.copy(block: SubtitleItemKt.Dsl.() -> kotlin.Unit): Dm.SubtitleItem =
  SubtitleItemKt.Dsl._create(this.toBuilder()).apply { block() }._build()
