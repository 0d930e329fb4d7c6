/*
 * Groups one detail response, which Gson fills from the capitalised keys View, Card, Tags and
 * Related into nested model classes.
 */
package com.xx.blbl.model.video.detail

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.video.TagModel
import com.xx.blbl.model.video.VideoModel

import java.io.Serializable

class VideoDetailModel :Serializable {
    /**
     * Like the other three, it is nullable and stays null when its key is absent.
     */
    @SerializedName("View")
    var view: VideoModel? = null

    @SerializedName("Card")
    var card: VideoDetailOwnerInfoModel? = null

    @SerializedName("Tags")
    var tag:List<TagModel>? =null
    @SerializedName("Related")
    var related:List<VideoModel>? = null

    override fun toString(): String {
        return "VideoDetailModel(view=$view, card=$card, related=$related)"
    }


}
