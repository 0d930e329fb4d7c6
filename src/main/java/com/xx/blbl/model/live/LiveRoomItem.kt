/*
 * Holds one live room entry as Gson parses it. This covers its area and parent area ids and names,
 * broadcast type, cover, link, online count, room id and title, plus uname, face and uid. Every
 * field has a default, so absent keys leave 0 or an empty string.
 */
package com.xx.blbl.model.live

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LiveRoomItem : Serializable {
    /**
     * The area and its parent arrive as separate flat keys, so a room carries both its own area
     * and its parent's without any nesting.
     */
    @SerializedName("area_v2_id")
    var area_v2_id: Long = 0

    @SerializedName("area_v2_parent_id")
    var area_v2_parent_id: Long = 0

    @SerializedName("area_v2_name")
    var area_v2_name: String = ""

    @SerializedName("area_v2_parent_name")
    var area_v2_parent_name: String = ""

    @SerializedName("broadcast_type")
    var broadcast_type: Int = 0

    @SerializedName("cover")
    var cover: String = ""

    @SerializedName("link")
    var link: String = ""

    @SerializedName("online")
    var online: Long = 0

    @SerializedName("roomid")
    var roomid: Long = 0

    @SerializedName("title")
    var title: String = ""

    @SerializedName("uname")
    var uname: String = ""

    @SerializedName("face")
    var face: String = ""

    /**
     * uid is held as a String while roomid and the area ids are Long, so comparing it with numeric
     * ids needs a conversion.
     */
    @SerializedName("uid")
    var uid: String = ""

    /**
     * Lists every field in declaration order.
     */
    override fun toString(): String {
        return "LiveRoomItem(area_v2_id=$area_v2_id, area_v2_parent_id=$area_v2_parent_id, area_v2_name='$area_v2_name', area_v2_parent_name='$area_v2_parent_name', broadcast_type=$broadcast_type, cover='$cover', link='$link', online=$online, roomid=$roomid, title='$title', uname='$uname', face='$face', uid='$uid')"
    }
}
