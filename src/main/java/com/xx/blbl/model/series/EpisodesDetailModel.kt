/*
 * Gson fills one season reply into this object. Scalars default to 0 or empty, and every nested
 * block or list stays null when its key is absent, so readers must null-check before use. Java
 * serialization of this object needs every non-null nested value, such as user_status, to be
 * Serializable as well.
 */
package com.xx.blbl.model.series

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.episode.EpisodeModel
import com.xx.blbl.model.episode.EpisodeStatModel
import com.xx.blbl.model.episode.NewEpisodeInfoModel
import com.xx.blbl.model.episode.SectionModel
import java.io.Serializable

// A season with its episodes, extra sections and related seasons.
class EpisodesDetailModel : Serializable {
    @SerializedName("season_id")
    var season_id: Long = 0

    // 1 is animation; other values are other series kinds.
    @SerializedName("type")
    var type: Int = 0

    @SerializedName("season_title")
    var season_title: String = ""

    @SerializedName("cover")
    var cover: String = ""

    @SerializedName("square_cover")
    var square_cover: String = ""

    @SerializedName("evaluate")
    var evaluate: String = ""

    @SerializedName("new_ep")
    var new_ep: NewEpisodeInfoModel? = null

    @SerializedName("rating")
    var rating: EpisodesRatingModel? = null

    @SerializedName("stat")
    var stat: EpisodeStatModel? = null

    /**
     * Follow state and progress for this season, null when the reply has no such block.
     */
    @SerializedName("user_status")
    var user_status: CheckUserSeriesResult? = null

    /**
     * The main episode list. Nothing here sorts or filters it, so it keeps the reply's order, and
     * it is null rather than empty when the key is missing.
     */
    @SerializedName("episodes")
    var episodes: List<EpisodeModel>? = null

    @SerializedName("section")
    var section: List<SectionModel>? = null

    /**
     * Related seasons, null when the reply lists none.
     */
    @SerializedName("seasons")
    var seasons: List<SeasonListModel>? = null

    override fun toString(): String {
        return "EpisodesDetailModel(season_id=$season_id, type=$type, season_title='$season_title', cover='$cover', square_cover='$square_cover', evaluate='$evaluate', new_ep=$new_ep, rating=$rating, stat=$stat, user_status=$user_status, episodes=$episodes, section=$section, seasons=$seasons)"
    }
}
