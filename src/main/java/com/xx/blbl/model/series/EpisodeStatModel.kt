/*
 * Per-episode counters read by Gson from JSON. Every count is a Long that defaults to zero, so a
 * missing field reads as zero.
 */
package com.xx.blbl.model.series

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EpisodeStatModel : Serializable {
    @SerializedName("coin")
    var coin : Long = 0
    @SerializedName("danmakus")
    var danmakus : Long = 0
    @SerializedName("likes")
    var likes : Long = 0
    @SerializedName("play")
    var play : Long = 0
    @SerializedName("reply")
    var reply : Long = 0

    override fun toString(): String {
        return "EpisodeStatModel(coin=$coin, danmakus=$danmakus, likes=$likes, play=$play, reply=$reply)"
    }


}
