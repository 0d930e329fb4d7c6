/*
 * userInfo fills a fresh Dm.UserInfo builder from a block; copy starts from the receiver's fields
 * and returns a new message.
 */
@file:JvmName("UserInfoKtKt")

package com.xx.blbl.model.proto

inline fun userInfo(block: UserInfoKt.Dsl.() -> kotlin.Unit): Dm.UserInfo =
  UserInfoKt.Dsl._create(Dm.UserInfo.newBuilder()).apply { block() }._build()

/**
 * <pre>
 * 用户信息
 * </pre>
 */
inline fun Dm.UserInfo.copy(block: UserInfoKt.Dsl.() -> kotlin.Unit): Dm.UserInfo =
  UserInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
