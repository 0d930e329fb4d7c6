/*
 * Result of a follow request as Gson reads it from JSON: a status code, a relation flag, fmid and
 * toast text. Any missing field keeps its default.
 */
package com.xx.blbl.model.series

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FollowSeriesResult : Serializable {
    @SerializedName("fmid")
    var fmid: Long = 0
    @SerializedName("relation")
    var relation: Boolean = false
    @SerializedName("status")
    var status: Int = 0
    @SerializedName("toast")
    var toast: String = ""

    override fun toString(): String {
        return "FollowSeriesResult(toast='$toast', status=$status, fmid=$fmid, relation=$relation)"
    }
}
