/*
 * Gson model of a live category page: room items plus an integer has_more flag.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.live.LiveRoomItem
import java.io.Serializable

class LiveCategoryDetailListWrapper: Serializable {
    @SerializedName("list")
    var list : List<LiveRoomItem>? = null
    /**
     * An Int rather than a Boolean, and 0 by default when absent.
     */
    @SerializedName("has_more")
    var has_more: Int=0
    override fun toString(): String {
        return "LiveCategoryDetailListWrapper(list=$list, has_more=$has_more)"
    }
}
