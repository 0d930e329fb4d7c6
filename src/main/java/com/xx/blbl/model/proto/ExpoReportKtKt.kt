/*
 * Creates or copies Dm.ExpoReport messages through ExpoReportKt.Dsl.
 */
@file:JvmName("ExpoReportKtKt")

package com.xx.blbl.model.proto

inline fun expoReport(block: ExpoReportKt.Dsl.() -> Unit): `Dm`.ExpoReport =
  ExpoReportKt.Dsl._create(`Dm`.ExpoReport.newBuilder()).apply { block() }._build()
/**
 * Edits a builder seeded from this message, leaving the original unchanged.
 */
inline fun `Dm`.ExpoReport.copy(block: ExpoReportKt.Dsl.() -> Unit): `Dm`.ExpoReport =
  ExpoReportKt.Dsl._create(this.toBuilder()).apply { block() }._build()
