/*
 * Maps one story entry from JSON through Gson, with numeric ids, a title, a cover string and
 * positions; missing keys keep the defaults declared below.
 */
package com.xx.blbl.model.interaction

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InteractionStoryModel : Serializable {
    @SerializedName("node_id")
    var node_id: Int = 0

    @SerializedName("edge_id")
    var edge_id: Int = 0

    @SerializedName("title")
    var title: String = ""

    @SerializedName("cid")
    var cid: Long = 0

    @SerializedName("start_pos")
    var start_pos: Long = 0

    @SerializedName("cover")
    var cover: String = ""

    /**
     * is_current is an integer flag as delivered by the JSON, and zero when absent.
     */
    @SerializedName("is_current")
    var is_current: Int = 0

    @SerializedName("cursor")
    var cursor: Long = 0

    override fun toString(): String {
        return "InteractionStoryModel(node_id=$node_id, edge_id=$edge_id, title='$title', cid=$cid, start_pos=$start_pos, cover='$cover', is_current=$is_current, cursor=$cursor)"
    }
}
