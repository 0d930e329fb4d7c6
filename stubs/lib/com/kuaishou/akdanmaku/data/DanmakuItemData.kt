// Small stand-in for the unserved danmaku library: one danmaku item as the app builds it.
package com.kuaishou.akdanmaku.data

/**
 * position is the time into the video in ms; mode 1 scrolls, 4 sits at the bottom, 5 at the top.
 * vipGradient is 1 for a VIP gradient-coloured item.
 */
data class DanmakuItemData(
    val danmuId: Long,
    val position: Int,
    val text: String,
    val mode: Int,
    val textSize: Int,
    val textColor: Int,
    val pool: Int = 0,
    val rank: Int = 1,
    val vipGradient: Int = 0
)
