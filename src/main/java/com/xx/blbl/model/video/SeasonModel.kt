/*
 * Gson model of a season summary: the finish flag, the newest episode's id and index, the season
 * id, the title and the episode total.
 */
package com.xx.blbl.model.video

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SeasonModel:Serializable {
    @SerializedName("is_finish")
    var is_finish:Int=0
    /**
     * Typed Int, unlike season_id here and BangumiModel.ep_id, which are Long, so Kotlin needs
     * toLong() before comparing it with either of them.
     */
    @SerializedName("newest_ep_id")
    var newest_ep_id:Int=0
    @SerializedName("newest_ep_index")
    var newest_ep_index:String=""
    @SerializedName("season_id")
    var season_id:Long=0
    @SerializedName("title")
    var title:String=""
    @SerializedName("total_count")
    var total_count:Int=0
    override fun toString(): String {
        return "SeasonModel(is_finish=$is_finish, newest_ep_id=$newest_ep_id, newest_ep_index='$newest_ep_index', season_id=$season_id, title='$title', total_count=$total_count)"
    }

}
