/*
 * Gson model of one page of lane modules plus next_cursor for the following request. has_next is
 * an Int that defaults to 1, so a payload lacking it still reads as having more pages.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.lane.LaneInfoModel
import java.io.Serializable

class GetLaneWrapper : Serializable {
    /**
     * has_next : 0
     * modules : [{"name":"专辑视频","module_info":{"id":0,"cursor_id":1,"series_type":"tag"}},{"name":"番剧","module_info":{"season_id":0,"series_type":"season"}},{"name":"合集视频","module_info":{"id":0,"series_type":"ugc"}},{"name":"朋友的关注","module_info":{"up_mid":0,"type":"fid"}},{"name":"直播","module_info":{"room_id":0,"special_type":"live"}}]
     * next_cursor : 630368891
     */
    @SerializedName("has_next")
    var has_next: Int =1
    /**
     * Stays null if modules is missing or null in the JSON.
     */
    @SerializedName("modules")
    var modules :  List<LaneInfoModel>? = null
    /**
     * Defaults to 0 when the field is absent.
     */
    @SerializedName("next_cursor")
    var next_cursor: Long = 0L
    override fun toString(): String {
        return "GetLaneWrapper(has_next=$has_next, modules=$modules, next_cursor=$next_cursor)"
    }
}
