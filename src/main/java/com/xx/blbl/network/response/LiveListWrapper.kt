/*
 * Holds a live-listing response as Gson maps it from JSON: an area entrance block, wrapped rooms
 * and recommended room items. Each field stays null when its key is missing.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.live.LiveAreaEntranceWrapper
import com.xx.blbl.model.live.LiveRoomItem
import com.xx.blbl.model.live.LiveRoomWrapper
import java.io.Serializable

class LiveListWrapper: Serializable {
    @SerializedName("area_entrance_v2")
    var area_entrance_v2: LiveAreaEntranceWrapper? = null
    @SerializedName("room_list")
    var room_list: List<LiveRoomWrapper>? = null
    @SerializedName("recommend_room_list")
    var recommend_room_list: List<LiveRoomItem>? = null
    /**
     * Lists all three fields for logging, showing null for any that were absent.
     */
    override fun toString(): String {
        return "LiveListWrapper(area_entrance_v2=$area_entrance_v2, room_list=$room_list, recommend_room_list=$recommend_room_list)"
    }
}
