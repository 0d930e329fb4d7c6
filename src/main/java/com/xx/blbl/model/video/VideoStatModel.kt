/*
 * Holds numeric values that Gson reads from the JSON keys named in the annotations. Every field is
 * a Long, so a value beyond the Int range still parses, and any key missing from the input leaves
 * its field at 0.
 */
package com.xx.blbl.model.video

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class VideoStatModel :Serializable {
    @SerializedName("aid")
    var aid:Long = 0
    @SerializedName("view")
    var view:Long = 0
    @SerializedName("danmaku")
    var danmaku:Long = 0
    @SerializedName("reply")
    var reply:Long = 0
    @SerializedName("favorite")
    var favorite:Long = 0
    @SerializedName("coin")
    var coin:Long = 0
    @SerializedName("share")
    var share:Long = 0
    @SerializedName("now_rank")
    var now_rank:Long = 0
    @SerializedName("his_rank")
    var his_rank:Long = 0
    @SerializedName("like")
    var like:Long = 0
    @SerializedName("dislike")
    var dislike:Long = 0

    /**
     * Includes all eleven fields.
     */
    override fun toString(): String {
        return "VideoStatModel(aid=$aid, view=$view, danmaku=$danmaku, reply=$reply, favorite=$favorite, coin=$coin, share=$share, now_rank=$now_rank, his_rank=$his_rank, like=$like, dislike=$dislike)"
    }


}
