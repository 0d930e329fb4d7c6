package com.xx.blbl.model.search

/**
 * Each value equals a key of SearchAllCountWrapper, one per search category.
 */
enum class SearchType(val value:String) {
    Video("video"),// 视频
    Animation("media_bangumi"),// 番剧
    FilmAndTv("media_ft"),// 影视
    LiveRoom("live_room"),// 直播
    User("bili_user"),// 用户
}
