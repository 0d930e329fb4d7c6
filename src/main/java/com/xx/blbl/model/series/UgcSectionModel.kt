/*
 * A titled group of UgcEpisodeModel entries, listed inside UgcSeriesModel.sections and
 * deserialized by Gson.
 */
package com.xx.blbl.model.series

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UgcSectionModel : Serializable {
    /**
     * Stays null, not empty, when the JSON lacks episodes, so check for null before iterating.
     */
    @SerializedName("episodes")
    var episodes: List<UgcEpisodeModel>? = null

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("season_id")
    var season_id: Long = 0

    @SerializedName("title")
    var title: String = ""

    override fun toString(): String {
        return "UgcSectionModel(id=$id, season_id=$season_id, title='$title', episodes=$episodes)"
    }
}
