/*
 * Gson-mapped id pair, aid and cid, both Long and zero when the JSON omits them.
 */
package com.xx.blbl.model.interaction

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InteractionPreloadVideoModel : Serializable {
    @SerializedName("aid")
    var aid: Long = 0

    @SerializedName("cid")
    var cid: Long = 0

    override fun toString(): String {
        return "InteractionPreloadVideoModel(aid=$aid, cid=$cid)"
    }
}
