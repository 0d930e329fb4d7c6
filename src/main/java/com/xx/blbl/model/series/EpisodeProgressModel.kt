/*
 * Progress record read by Gson from JSON. It names the last episode both by numeric id and by its
 * index text, and adds a last_time value.
 */
package com.xx.blbl.model.series

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EpisodeProgressModel : Serializable{
    @SerializedName("last_ep_id")
    var last_ep_id : Long = 0
    /**
     * The index is kept as text, not as a number, exactly as the JSON gives it.
     */
    @SerializedName("last_ep_index")
    var last_ep_index : String = ""
    @SerializedName("last_time")
    var last_time : Long = 0

    override fun toString(): String {
        return "EpisodeProgressModel(last_ep_id=$last_ep_id, last_ep_index='$last_ep_index', last_time=$last_time)"
    }
}
