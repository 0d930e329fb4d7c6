package com.xx.blbl.model.search

/**
 * 直播搜索排序字段。
 */
enum class SearchLiveOrder(val value: String) {
    /** 热门（人气）：online */
    Hot("online"),
    /** 开播时间（最新）：live_time */
    StartTime("live_time"),

    }
