/*
 * Badge data read by Gson from JSON: the badge text plus separate background colours for the day
 * and night themes.
 */
package com.xx.blbl.model.series

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BadgeInfoModel : Serializable {
    @SerializedName("bg_color")
    var bg_color: String = ""
    @SerializedName("bg_color_night")
    var bg_color_night: String = ""
    @SerializedName("text")
    var text: String = ""
    override fun toString(): String {
        return "BadgeInfoModel(text='$text', bg_color_night='$bg_color_night', bg_color='$bg_color')"
    }
}
