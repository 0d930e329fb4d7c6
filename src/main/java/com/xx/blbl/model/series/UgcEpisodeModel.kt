/*
 * One episode inside UgcSectionModel.episodes, deserialized by Gson from the annotated keys, with
 * its video details nested in arc.
 */
package com.xx.blbl.model.series

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.video.VideoModel

import java.io.Serializable

class UgcEpisodeModel : Serializable {
    @SerializedName("aid")
    var aid: Long = 0

    /**
     * Stays null when the JSON has no arc, so read it with a null check.
     */
    @SerializedName("arc")
    var arc: VideoModel? = null

    @SerializedName("cid")
    var cid: Long = 0

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("bvid")
    var bvid: String = ""

    @SerializedName("title")
    var title: String = ""

    override fun toString(): String {
        return "UgcEpisodeModel(aid=$aid, bvid='$bvid', cid=$cid, id=$id, title='$title', arc=$arc)"
    }
}
