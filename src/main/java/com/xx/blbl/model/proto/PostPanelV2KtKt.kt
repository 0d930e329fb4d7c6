@file:JvmName("PostPanelV2KtKt")

package com.xx.blbl.model.proto

/**
 * Builds a [Dm.PostPanelV2] through its DSL.
 */
inline fun postPanelV2(block: PostPanelV2Kt.Dsl.() -> Unit): Dm.PostPanelV2 =
  PostPanelV2Kt.Dsl._create(Dm.PostPanelV2.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message with the changes made in [block].
 */
inline fun Dm.PostPanelV2.copy(block: PostPanelV2Kt.Dsl.() -> Unit): Dm.PostPanelV2 =
  PostPanelV2Kt.Dsl._create(this.toBuilder()).apply { block() }._build()
