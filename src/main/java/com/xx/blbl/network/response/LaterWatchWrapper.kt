/*
 * Gson model of the watch-later list: a count and the videos as VideoModel.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.video.VideoModel
import java.io.Serializable

class LaterWatchWrapper : Serializable {
    /**
     * count : 0
     * list : null
     */
    @SerializedName("count")
    var count: Int = 0
    /**
     * Null when the JSON omits list or sends it as null, as the sample shows.
     */
    @SerializedName("list")
    var list :  List<VideoModel>?= null
    override fun toString(): String {
        return "LaterWatchWrapper(count=$count, list=$list)"
    }
}
