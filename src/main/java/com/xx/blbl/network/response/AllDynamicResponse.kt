/*
 * Gson model for one page of dynamic-feed videos, with has_more and an offset cursor for the next
 * page.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.video.VideoModel
import java.io.Serializable

class AllDynamicResponse  : Serializable {
    /**
     * has_more : false
     * items : null
     * offset : 784990642410971169
     */
    @SerializedName("has_more")
    var has_more: Boolean = false
    /**
     * Stays null when the JSON has no items or sends items as null.
     */
    @SerializedName("items")
    var items: List<VideoModel>? = null
    /**
     * Long because offsets such as the sample value exceed Int range.
     */
    @SerializedName("offset")
    var offset: Long = 0L
    override fun toString(): String {
        return "AllDynamicResponse( has_more=$has_more, offset=$offset)"
    }
}
