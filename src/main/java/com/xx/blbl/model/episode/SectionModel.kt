/*
 * Groups EpisodeModel entries with an id, title and type that Gson reads from the matching keys.
 */
package com.xx.blbl.model.episode

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SectionModel :Serializable{
    /**
     * Stays null when the JSON lacks this key.
     */
    @SerializedName("episodes")
    var episodes : List<EpisodeModel>?= null

    @SerializedName("id")
    var id = 0L

    @SerializedName("title")
    var title = ""

    @SerializedName("type")
    var type = 0

    override fun toString(): String {
        return "SectionModel(episodes=$episodes, id=$id, type=$type, title='$title')"
    }
}
