package com.xx.blbl.model.series.timeline

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// An episode on the release timeline.
class SeriesTimeLineModel : Serializable {
    @SerializedName("season_id")
    var season_id: Long = 0

    @SerializedName("episode_id")
    var episode_id: Long = 0

    @SerializedName("title")
    var title: String = ""

    @SerializedName("cover")
    var cover: String = ""

    @SerializedName("pub_index")
    var pub_index: String = ""

    @SerializedName("pub_time")
    var pub_time: String = ""

    @SerializedName("delay_reason")
    var delay_reason: String = ""

    // Not in the JSON: copied from the day the episode belongs to.
    var dayOfWeek: Int = 0

    override fun toString(): String {
        return "SeriesTimeLineModel(season_id=$season_id, episode_id=$episode_id, title='$title', cover='$cover', pub_index='$pub_index', pub_time='$pub_time', delay_reason='$delay_reason', dayOfWeek=$dayOfWeek)"
    }
}
