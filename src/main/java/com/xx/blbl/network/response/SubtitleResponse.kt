/*
 * Holds a subtitle document read by Gson: font and background styling, plus the list of subtitle
 * entries in body.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.subtitle.SubtitleModel
import java.io.Serializable

class SubtitleResponse: Serializable {
    @SerializedName("font_size")
    var font_size: Double= 0.0

    /**
     * Colors are kept as raw strings, left empty when absent, and are not parsed here.
     */
    @SerializedName("font_color")
    var font_color: String= ""

    @SerializedName("background_alpha")
    var background_alpha: Double= 0.0

    @SerializedName("background_color")
    var background_color: String= ""

    @SerializedName("body")
    var body: List<SubtitleModel>? = null
    override fun toString(): String {
        return "SubtitleResponse(font_size=$font_size, font_color='$font_color', background_alpha=$background_alpha, background_color='$background_color', body=$body)"
    }
}
