@file:JvmName("PostPanelKtKt")

package com.xx.blbl.model.proto

/**
 * Builds a [Dm.PostPanel] through its DSL.
 */
inline fun postPanel(block: PostPanelKt.Dsl.() -> Unit): Dm.PostPanel =
  PostPanelKt.Dsl._create(Dm.PostPanel.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message with the changes made in [block].
 */
inline fun Dm.PostPanel.copy(block: PostPanelKt.Dsl.() -> Unit): Dm.PostPanel =
  PostPanelKt.Dsl._create(this.toBuilder()).apply { block() }._build()
