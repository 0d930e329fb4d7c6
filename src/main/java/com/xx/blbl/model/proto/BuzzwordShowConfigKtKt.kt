/*
 * Runs a lambda on a BuzzwordShowConfigKt.Dsl and returns the built message. buzzwordShowConfig
 * starts from an empty builder, and copy starts from toBuilder() of an existing message, which
 * itself stays unchanged.
 */
@file:JvmName("BuzzwordShowConfigKtKt")

package com.xx.blbl.model.proto

inline fun buzzwordShowConfig(
    block: com.xx.blbl.model.proto.BuzzwordShowConfigKt.Dsl.() -> kotlin.Unit
): com.xx.blbl.model.proto.Dm.BuzzwordShowConfig =
  com.xx.blbl.model.proto.BuzzwordShowConfigKt.Dsl._create(com.xx.blbl.model.proto.Dm.BuzzwordShowConfig.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun com.xx.blbl.model.proto.Dm.BuzzwordShowConfig.copy(block: com.xx.blbl.model.proto.BuzzwordShowConfigKt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.BuzzwordShowConfig =
    com.xx.blbl.model.proto.BuzzwordShowConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
