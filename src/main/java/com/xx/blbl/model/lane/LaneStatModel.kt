/*
 * Carries a lane entry's counters as Gson parses them. danmaku, follow and view are numbers, while
 * follow_view is held as a string.
 */
package com.xx.blbl.model.lane

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LaneStatModel : Serializable {
    @SerializedName("danmaku")
    var danmaku:Long = 0

    @SerializedName("follow")
    var follow:Long = 0

    @SerializedName("follow_view")
    var follow_view:String = ""

    @SerializedName("view")
    var view:Long = 0
    override fun toString(): String {
        return "LaneStatModel(danmaku=$danmaku, follow=$follow, follow_view='$follow_view', view=$view)"
    }
}
