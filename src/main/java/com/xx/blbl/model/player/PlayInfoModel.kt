/*
 * Top-level play-info result: the offered qualities with their labels, the current quality, and
 * the stream as either ordered durl segments or a DashInfoModel. Both stream fields are nullable,
 * so callers must check which one is set.
 */
package com.xx.blbl.model.player

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PlayInfoModel : Serializable {
    @SerializedName("accept_description")
    var accept_description: ArrayList<String>? = null

    @SerializedName("accept_quality")
    var accept_quality: ArrayList<Int>? = null

    @SerializedName("quality")
    var quality:Int = 0
    @SerializedName("durl")
    var durl: ArrayList<VideoSegmentModel>? = null
    @SerializedName("format")
    var format:String = ""
    @SerializedName("dash")
    var dash:DashInfoModel? = null
    /**
     * Each entry describes one quality's format, display texts and codec list.
     */
    @SerializedName("support_formats")
    var support_formats:ArrayList<SupportFormatModel>? = null

    override fun toString(): String {
        return "PlayInfoModel(accept_description=$accept_description, accept_quality=$accept_quality, quality=$quality, durl=$durl, format='$format', dash=$dash, support_formats=$support_formats)"
    }


}
