/*
 * Each entry pairs the order value sent with a video search and the label shown for it.
 */
package com.xx.blbl.model.search

/**
 * 视频搜索排序字段。
 */
enum class SearchVideoOrder(val value: String, val showName: String) {
    TotalRank("totalrank", "综合排序"),
    Click("click", "最多播放"),
    PubDate("pubdate", "最新发布"),
    Dm("dm", "最多弹幕"),
    MostCollection("stow", "最多收藏"),
    MostComment("scores", "最多评论")
}
