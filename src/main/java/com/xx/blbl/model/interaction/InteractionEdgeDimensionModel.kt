/*
 * Gson fills width and height from the reply, and each stays 0 when its key is absent, so check
 * for 0 before scaling coordinates by them.
 */
package com.xx.blbl.model.interaction

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Video size that choice coordinates are given in.
class InteractionEdgeDimensionModel : Serializable {
    @SerializedName("width")
    var width: Int = 0

    @SerializedName("height")
    var height: Int = 0

    override fun toString(): String {
        return "InteractionEdgeDimensionModel(width=$width, height=$height)"
    }
}
