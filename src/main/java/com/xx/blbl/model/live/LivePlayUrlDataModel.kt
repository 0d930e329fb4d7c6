/*
 * Gson fills this payload. Both lists stay null when their keys are absent and current_qn stays 0,
 * so callers check them before picking a stream from durl.
 */
package com.xx.blbl.model.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Stream addresses of a live room at the asked quality.
class LivePlayUrlDataModel : Serializable {
    @SerializedName("current_qn")
    var current_qn: Int = 0

    @SerializedName("quality_description")
    var quality_description: List<LiveQualityModel>? = null

    @SerializedName("durl")
    var durl: List<LiveDUrlModel>? = null

    override fun toString(): String {
        return "LivePlayUrlDataModel(current_qn=$current_qn, quality_description=$quality_description, durl=$durl)"
    }
}
