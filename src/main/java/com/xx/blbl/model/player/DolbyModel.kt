/*
 * Wraps the Dolby block of a DASH response; its tracks parse as DashMediaModel, so isHevc and
 * playableURLs work on them.
 */
package com.xx.blbl.model.player

import com.google.gson.annotations.SerializedName

class DolbyModel {
    @SerializedName("type")
    var type:Int = 0
    @SerializedName("audio")
    var audio:List<DashMediaModel>? = null
    override fun toString(): String {
        return "DolbyModel(type=$type, audio=$audio)"
    }


}
