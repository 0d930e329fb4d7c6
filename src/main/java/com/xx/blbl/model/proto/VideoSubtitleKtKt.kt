/*
 * videoSubtitle builds a Dm.VideoSubtitle from an empty builder; copy seeds the builder from the
 * receiver, so subtitles added in the block are appended after its existing items.
 */
@file:JvmName("VideoSubtitleKtKt")

package com.xx.blbl.model.proto

inline fun videoSubtitle(block: VideoSubtitleKt.Dsl.() -> kotlin.Unit): Dm.VideoSubtitle =
  VideoSubtitleKt.Dsl._create(Dm.VideoSubtitle.newBuilder()).apply { block() }._build()

/**
 * <pre>
 * 视频字幕
 * </pre>
 */
inline fun Dm.VideoSubtitle.copy(block: VideoSubtitleKt.Dsl.() -> kotlin.Unit): Dm.VideoSubtitle =
  VideoSubtitleKt.Dsl._create(this.toBuilder()).apply { block() }._build()
