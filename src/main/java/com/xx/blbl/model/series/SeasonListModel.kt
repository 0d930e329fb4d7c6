/*
 * One season entry read by Gson from JSON, with ids, type, title, cover images and badge data.
 */
package com.xx.blbl.model.series

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SeasonListModel : Serializable {
    @SerializedName("media_id")
    var media_id : Long = 0
    @SerializedName("season_id")
    var season_id : Long = 0
    @SerializedName("season_type")
    var season_type : Int = 0
    @SerializedName("season_title")
    var season_title : String = ""
    @SerializedName("cover")
    var cover : String = ""
        /**
         * badge holds plain text, while badge_info holds the structured BadgeInfoModel and stays
         * null when the JSON lacks it.
         */
        @SerializedName("badge")
    var badge : String = ""
        @SerializedName("badge_info")
    var badge_info : BadgeInfoModel? = null
        /**
         * Two horizontal cover strings, bound to the JSON keys horizontal_cover_1610 and
         * horizontal_cover_169. Both default to empty.
         */
        @SerializedName("horizontal_cover_1610")
     var horizontal_cover_1610 : String = ""
    @SerializedName("horizontal_cover_169")
    var horizontal_cover_169 : String = ""
    /**
     * The output is labelled SeasonModel rather than SeasonListModel, so log lines carry that
     * name.
     */
    override fun toString(): String {
        return "SeasonModel(season_id=$season_id, season_title='$season_title', season_type=$season_type, media_id=$media_id, cover='$cover', badge='$badge', badge_info=$badge_info, horizontal_cover_1610='$horizontal_cover_1610', horizontal_cover_169='$horizontal_cover_169')"
    }
}
