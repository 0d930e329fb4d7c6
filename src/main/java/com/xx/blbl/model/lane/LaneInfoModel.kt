/*
 * Describes one lane as Gson reads it from JSON: its title, style, size, module id and optional
 * lists of items and headers. Absent keys keep the defaults below.
 */
package com.xx.blbl.model.lane

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.series.timeline.TimeLineADayModel

import java.io.Serializable

class LaneInfoModel : Serializable {
    @SerializedName("title")
    var title:String = ""

    @SerializedName("style")
    var style:String = ""

    @SerializedName("size")
    var size:Int = 0

    @SerializedName("module_id")
    var module_id:Long = 0

    /**
     * Stays null, not empty, when the JSON has no "items" key, so readers must null-check it. The
     * same holds for headers.
     */
    @SerializedName("items")
    var items:MutableList<LaneItemModel>? = null

    @SerializedName("headers")
    var headers:MutableList<LaneHeaderModel>? = null

    // Not part of the JSON payload
    var timelineDay: MutableList<TimeLineADayModel>? = null

    /**
     * timelineDay is left out of this string.
     */
    override fun toString(): String {
        return "LaneInfoModel(title='$title', style='$style', size=$size, module_id=$module_id, items=$items, headers=$headers)"
    }
}
