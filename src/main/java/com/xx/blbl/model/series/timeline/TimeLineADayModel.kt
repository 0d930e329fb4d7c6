/*
 * Gson fills one day of the release timeline. Its episodes list stays null when absent, and
 * day_of_week is the value each SeriesTimeLineModel copies into its own dayOfWeek.
 */
package com.xx.blbl.model.series.timeline

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// One day of the release timeline.
class TimeLineADayModel : Serializable {
    @SerializedName("day_of_week")
    var day_of_week: Int = 0

    // 1 marks today.
    @SerializedName("is_today")
    var is_today: Int = 0

    @SerializedName("episodes")
    var episodes: List<SeriesTimeLineModel>? = null

    override fun toString(): String {
        return "TimeLineADayModel(day_of_week=$day_of_week, is_today=$is_today, episodes=$episodes)"
    }
}
