/*
 * Holds a user's archived videos from one response and whether more remain, filled by Gson from
 * JSON.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.video.VideoModel
import java.io.Serializable

class UserDynamicResponse: Serializable {
    @SerializedName("archives")
    var archives: List<VideoModel>? = null
    /**
     * Stays false when the key is missing.
     */
    @SerializedName("has_more")
    var has_more: Boolean= false
    override fun toString(): String {
        return "UserDynamicResponse(archives=$archives, has_more=$has_more)"
    }
}
