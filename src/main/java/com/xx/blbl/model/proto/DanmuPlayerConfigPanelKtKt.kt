/*
 * Builds DanmuPlayerConfigPanel messages: danmuPlayerConfigPanel starts from an empty builder, and
 * copy starts from the receiver's fields.
 */
@file:JvmName("DanmuPlayerConfigPanelKtKt")

package com.xx.blbl.model.proto

@kotlin.jvm.JvmSynthetic
inline fun danmuPlayerConfigPanel(block: com.xx.blbl.model.proto.DanmuPlayerConfigPanelKt.Dsl.() -> kotlin.Unit): `Dm`.DanmuPlayerConfigPanel =
  com.xx.blbl.model.proto.DanmuPlayerConfigPanelKt.Dsl._create(`Dm`.DanmuPlayerConfigPanel.newBuilder()).apply { block() }._build()

/**
 * For example, copy { selectionText = value } returns a message that differs only in that field.
 */
@kotlin.jvm.JvmSynthetic
inline fun `Dm`.DanmuPlayerConfigPanel.copy(block: com.xx.blbl.model.proto.DanmuPlayerConfigPanelKt.Dsl.() -> Unit): `Dm`.DanmuPlayerConfigPanel =
  com.xx.blbl.model.proto.DanmuPlayerConfigPanelKt.Dsl._create(this.toBuilder()).apply { block() }._build()
