/*
 * Holds one lane header entry. Gson fills its title and URL from JSON keys of the same name.
 */
package com.xx.blbl.model.lane

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LaneHeaderModel : Serializable {
    @SerializedName("title")
    var title:String = ""
    @SerializedName("url")
    var url:String = ""
    override fun toString(): String {
        return "LaneHeadModel(title='$title', url='$url')"
    }
}
