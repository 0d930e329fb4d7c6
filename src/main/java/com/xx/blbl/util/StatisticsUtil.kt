package com.xx.blbl.util

import android.util.Log
import com.xx.blbl.model.common.ZoneModel

// Usage records; there is no analytics service, so each record goes to the log.
object StatisticsUtil {
    private const val TAG = "Statistics"

    fun logScreen(screenName: String, screenClass: String) {
        Log.i(TAG, "screen $screenName ($screenClass)")
    }

    fun event(name: String, value: String) {
        Log.i(TAG, "event $name: $value")
    }

    fun recordResolution(width: Int, height: Int) {
        Log.i(TAG, "resolution ${width}x$height")
    }

    fun setUserId(userId: String) {
        Log.i(TAG, "user $userId")
    }

    fun setZoneInfo(zone: ZoneModel) {
        Log.i(TAG, "zone ${zone.country} ${zone.province} ${zone.city} ${zone.isp}")
    }
}
