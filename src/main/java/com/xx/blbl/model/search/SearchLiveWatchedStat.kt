package com.xx.blbl.model.search

import java.io.Serializable

// The watched_show block of a live search result; no field of it is read.
class SearchLiveWatchedStat : Serializable
