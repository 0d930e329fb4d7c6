/*
 * videoMask runs a block on a fresh Dm.VideoMask builder; copy runs it on the receiver's builder,
 * so unassigned fields keep their source values.
 */
@file:JvmName("VideoMaskKtKt")

package com.xx.blbl.model.proto

inline fun videoMask(block: VideoMaskKt.Dsl.() -> kotlin.Unit): Dm.VideoMask =
  VideoMaskKt.Dsl._create(Dm.VideoMask.newBuilder()).apply { block() }._build()

/**
 * <pre>
 * 视频蒙版
 * </pre>
 */
inline fun Dm.VideoMask.copy(block: VideoMaskKt.Dsl.() -> kotlin.Unit): Dm.VideoMask =
  VideoMaskKt.Dsl._create(this.toBuilder()).apply { block() }._build()
