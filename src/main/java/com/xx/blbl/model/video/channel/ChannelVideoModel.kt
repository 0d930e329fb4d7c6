/*
 * Maps one JSON object to Kotlin properties through Gson. duration, like_count and view_count stay
 * as the raw strings received, while danmaku and id are Long, so callers get that text without any
 * parsing here; missing keys leave empty strings or 0.
 */
package com.xx.blbl.model.video.channel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ChannelVideoModel :Serializable{
    @SerializedName("author_id")
    var author_id:String = ""
    @SerializedName("author_name")
    var author_name:String = ""
    @SerializedName("bvid")
    var bvid:String = ""
    @SerializedName("cover")
    var cover:String = ""
    @SerializedName("danmaku")
    var danmaku:Long = 0
    @SerializedName("duration")
    var duration:String = ""
    @SerializedName("id")
    var id:Long = 0
    @SerializedName("like_count")
    var like_count:String = ""
    @SerializedName("name")
    var name:String = ""
    @SerializedName("view_count")
    var view_count:String = ""

    /**
     * Builds a one-line dump of all ten fields.
     */
    override fun toString(): String {
        return "TagVideoModel(author_id='$author_id', author_name='$author_name', bvid='$bvid', cover='$cover', danmaku=$danmaku, duration='$duration', id=$id, like_count='$like_count', name='$name', view_count='$view_count')"
    }


}
