/*
 * Holds a user's follow state and watch progress for a series, filled by Gson from the annotated
 * JSON keys. Being Serializable, it needs a non-null progress to be Serializable too.
 */
package com.xx.blbl.model.series

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CheckUserSeriesResult : Serializable {
    /**
     * Both ints default to 0, so a missing key reads the same as a zero value.
     */
    @SerializedName("follow_status")
    var follow_status: Int = 0

    @SerializedName("follow")
    var follow: Int = 0

    @SerializedName("progress")
    var progress: EpisodeProgressModel? = null

    override fun toString(): String {
        return "CheckUserSeriesResult(follow_status=$follow_status, follow=$follow, progress=$progress)"
    }
}
