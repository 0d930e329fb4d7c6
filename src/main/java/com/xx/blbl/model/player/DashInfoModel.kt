/*
 * Groups the DASH tracks of one play response: separate video and audio DashMediaModel lists plus
 * optional Dolby and FLAC audio blocks, all nullable.
 */
package com.xx.blbl.model.player

import com.google.gson.annotations.SerializedName

class DashInfoModel {
    @SerializedName("duration")
    var duration:Long = 0
    // 最小缓冲时长
    @SerializedName("minBufferTime")
    var minBufferTime:Double = 0.0
    /**
     * Null when the response has no video key, so callers must check before iterating.
     */
    @SerializedName("video")
    var video:List<DashMediaModel>? = null
    @SerializedName("audio")
    var audio: List<DashMediaModel>? = null
    @SerializedName("dolby")
    var dolby: DolbyModel? = null
    @SerializedName("flac")
    var flac: FlacInfoModel? = null
    override fun toString(): String {
        return "DashInfoModel(duration=$duration, minBufferTime=$minBufferTime, video=$video, audio=$audio, dolby=$dolby, flac=$flac)"
    }


}
