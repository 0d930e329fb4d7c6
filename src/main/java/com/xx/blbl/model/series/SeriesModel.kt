/*
 * Gson fills one followed-season card. Both title and season_title are mapped because
 * BaseMovieListAdapter opens the series with season_title whenever title is empty.
 */
package com.xx.blbl.model.series

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// A season the user follows.
class SeriesModel : Serializable {
    @SerializedName("season_id")
    var season_id: Long = 0

    @SerializedName("title")
    var title: String = ""

    @SerializedName("season_title")
    var season_title: String = ""

    @SerializedName("cover")
    var cover: String = ""

    // Watch progress as text, shown as is.
    @SerializedName("progress")
    var progress: String = ""

    /**
     * Null when the card has no badge, so binding code must allow for that.
     */
    @SerializedName("badge_info")
    var badge_info: BadgeInfoModel? = null

    override fun toString(): String {
        return "SeriesModel(season_id=$season_id, title='$title', season_title='$season_title', cover='$cover', progress='$progress', badge_info=$badge_info)"
    }
}
