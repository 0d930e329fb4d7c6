/*
 * Describes one DASH video or audio track. Gson fills its fields, isHevc classifies the codec
 * string, and playableURLs hands the primary and backup addresses to MultiUrlProcessor for
 * ordering.
 */
package com.xx.blbl.model.player

import com.google.gson.annotations.SerializedName
import com.xx.blbl.util.MultiUrlProcessor
import java.io.Serializable

class DashMediaModel : Serializable {
    @SerializedName("id")
    var id:Int = 0
    @SerializedName("base_url")
    var base_url:String = ""
    @SerializedName("backup_url")
    var backup_url:ArrayList<String>? = null
    @SerializedName("bandwidth")
    var bandwidth:Int = 0
    @SerializedName("mime_type")
    var mime_type:String = ""
    @SerializedName("codecs")
    var codecs:String = ""
    @SerializedName("width")
    var width:Int = 0
    @SerializedName("height")
    var height:Int = 0
    @SerializedName("frame_rate")
    var frame_rate:String = ""
    @SerializedName("sar")
    var sar:String = ""
    @SerializedName("start_with_sap")
    var start_with_sap:Int = 0
    @SerializedName("segment_base")
    var segment_base:DashSegmentBaseModel? = null
    @SerializedName("codecid")
    var codecid:Int = 0

    /**
     * True when codecs starts with hev or hvc in any case. For example, hev1.1.6.L120.90 gives
     * true, while avc1.640032 and an empty string give false; a dvh prefix is not counted.
     */
    fun isHevc(): Boolean {
        return codecs.startsWith("hev", ignoreCase = true)
                || codecs.startsWith("hvc", ignoreCase = true)
    }

    /**
     * backup_url may be null and is passed as it is; the order of the returned list comes from
     * MultiUrlProcessor.sortUrls.
     */
    fun playableURLs(): ArrayList<String> {
        return MultiUrlProcessor.sortUrls(base_url, backup_url)
    }

    override fun toString(): String {
        return "DashMediaModel(id=$id, base_url='$base_url', backup_url=$backup_url, bandwidth=$bandwidth, mime_type='$mime_type', codecs='$codecs', width=$width, height=$height, frame_rate='$frame_rate', sar='$sar', start_with_sap=$start_with_sap, segment_base=$segment_base, codecid=$codecid)"
    }


}
