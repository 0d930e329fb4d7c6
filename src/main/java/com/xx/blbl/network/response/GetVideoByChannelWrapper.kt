/*
 * Gson model of one page of channel videos, with a string offset and a has_more flag for paging.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.video.channel.ChannelVideoModel
import java.io.Serializable

class GetVideoByChannelWrapper : Serializable {

    /**
     * list : [{"duration":0,"title":"","pic":"","aid":0,"bvid":"","owner":{"name":"","mid":0,"face":""},"stat":{"view":0,"danmu":0,"like":0,"favorite":0},"like_count":0,"dislike_count":0,"tag_type":2,"infinite_redirect":true}]
     * offset : 分页偏移
     */
    @SerializedName("list")
    var list :  List<ChannelVideoModel>?  = null
    /**
     * Kept as a String, and empty when the field is missing.
     */
    @SerializedName("offset")
    var offset: String =""
    /**
     * Defaults to true, so a payload without has_more reads as having more pages.
     */
    @SerializedName("has_more")
    var has_more: Boolean =true
    override fun toString(): String {
        return "GetVideoByTagWrapper(list=$list, offset='$offset', has_more=$has_more)"
    }
}
