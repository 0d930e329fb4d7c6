/*
 * Holds the optional lossless audio track of a DASH response.
 */
package com.xx.blbl.model.player

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FlacInfoModel : Serializable {
    /**
     * Defaults to true, so a response without a display key still counts as shown.
     */
    @SerializedName("display")
    var display:Boolean = true

    @SerializedName("audio")
    var audio: DashMediaModel? = null
    override fun toString(): String {
        return "FlacInfoModel(display=$display, audio=$audio)"
    }


}
