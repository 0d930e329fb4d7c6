/*
 * Keeps a track's DASH segment-base byte ranges as raw strings without parsing them; both are
 * empty when their key is missing.
 */
package com.xx.blbl.model.player

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DashSegmentBaseModel : Serializable {
    @SerializedName("initialization")
    var initialization: String = ""

    @SerializedName("index_range")
    var index_range: String = ""

    override fun toString(): String {
        return "DashSegmentBaseModel(initialization='$initialization', index_range='$index_range')"
    }


}
