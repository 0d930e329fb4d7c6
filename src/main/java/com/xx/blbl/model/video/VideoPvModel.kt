/*
 * Holds one entry that Gson reads from JSON, with each property bound to the key named in its
 * annotation. Keys missing from the input keep the zero or empty default, and Serializable lets an
 * instance go through Java serialization.
 */
package com.xx.blbl.model.video

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class VideoPvModel :Serializable{
    @SerializedName("cid")
    var cid:Long = 0
    @SerializedName("page")
    var page:Int = 0
    @SerializedName("from")
    var from:String = ""
    @SerializedName("part")
    var part:String = ""
    @SerializedName("duration")
    var duration:Int = 0
    @SerializedName("vid")
    var vid:String = ""
    @SerializedName("weblink")
    var weblink:String = ""
    @SerializedName("first_frame")
    var first_frame:String = ""

    override fun toString(): String {
        return "VideoPvModel(cid=$cid, page=$page, from='$from', part='$part', duration=$duration, vid='$vid', weblink='$weblink', first_frame='$first_frame')"
    }


}
