/*
 * Wraps a nullable OwnerModel read from key card, plus a following flag that Gson fills and that
 * stays false when absent.
 */
package com.xx.blbl.model.video.detail

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.user.OwnerModel

import java.io.Serializable

class VideoDetailOwnerInfoModel :Serializable {
    @SerializedName("card")
    var card: OwnerModel? = null

    @SerializedName("following")
    var following = false

    override fun toString(): String {
        return "VideoDetailOwnerInfoModel(card=$card, following=$following)"
    }


}
