/*
 * Root of a three-level tree: sections hold UgcSectionModel entries, each holding UgcEpisodeModel
 * items whose arc carries the video. Missing keys leave strings empty and ids 0.
 */
package com.xx.blbl.model.series

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UgcSeriesModel : Serializable {
    @SerializedName("cover")
    var cover: String = ""

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("intro")
    var intro: String = ""

    @SerializedName("title")
    var title: String = ""

    /**
     * Null means the key was absent, while an empty list means it was present with no sections.
     */
    @SerializedName("sections")
    var sections: List<UgcSectionModel>? = null

    override fun toString(): String {
        return "UgcSeriesModel(cover='$cover', id=$id, intro='$intro', title='$title', sections=$sections)"
    }
}
