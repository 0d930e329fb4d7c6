/*
 * Carries seven counters that Gson reads from the matching JSON keys, each a Long that stays zero
 * when its key is absent.
 */
package com.xx.blbl.model.episode

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EpisodeStatModel :Serializable{
    @SerializedName("coins")
    var coins = 0L

    @SerializedName("danmakus")
    var danmakus = 0L

    @SerializedName("favorites")
    var favorites = 0L

    @SerializedName("likes")
    var likes = 0L

    @SerializedName("reply")
    var reply = 0L

    @SerializedName("share")
    var share = 0L

    @SerializedName("views")
    var views = 0L

    /**
     * Lists every counter in declaration order, each as name=value.
     */
    override fun toString(): String {
        return "EpisodeStatModel(coins=$coins, danmakus=$danmakus, favorites=$favorites, likes=$likes, reply=$reply, share=$share, views=$views)"
    }
}
