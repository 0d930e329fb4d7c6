/*
 * Gson model of a bangumi entry with cover, episode id and long title, plus a nested SeasonModel
 * that stays null when the "season" key is absent.
 */
package com.xx.blbl.model.video

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BangumiModel:Serializable {
    @SerializedName("cover")
    var cover:String=""
    @SerializedName("ep_id")
    var ep_id:Long=0
    @SerializedName("long_title")
    var long_title:String=""
    @SerializedName("season")
    var season:SeasonModel?=null
    override fun toString(): String {
        return "BangumiModel(cover='$cover', ep_id=$ep_id, long_title='$long_title', season=$season)"
    }


}
