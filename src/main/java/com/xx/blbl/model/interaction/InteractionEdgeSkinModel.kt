/*
 * Carries Gson-mapped styling values: an image reference, colors as raw strings, and shadow sizes
 * as integers.
 */
package com.xx.blbl.model.interaction

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InteractionEdgeSkinModel : Serializable {
    @SerializedName("choice_image")
    var choice_image: String = ""

    /**
     * Color fields keep the unparsed strings from the JSON, and an absent key leaves an empty
     * string, so anything parsing these values must handle that case.
     */
    @SerializedName("title_text_color")
    var title_text_color: String = ""

    @SerializedName("title_shadow_color")
    var title_shadow_color: String = ""

    /**
     * Shadow offset and radius default to zero when omitted.
     */
    @SerializedName("title_shadow_offset_y")
    var title_shadow_offset_y: Int = 0

    @SerializedName("title_shadow_radius")
    var title_shadow_radius: Int = 0

    @SerializedName("progressbar_color")
    var progressbar_color: String = ""

    @SerializedName("progressbar_shadow_color")
    var progressbar_shadow_color: String = ""

    override fun toString(): String {
        return "InteractionEdgeSkinModel(" +
            "choice_image='$choice_image', " +
            "title_text_color='$title_text_color', " +
            "title_shadow_color='$title_shadow_color', " +
            "title_shadow_offset_y=$title_shadow_offset_y, " +
            "title_shadow_radius=$title_shadow_radius, " +
            "progressbar_color='$progressbar_color', " +
            "progressbar_shadow_color='$progressbar_shadow_color')"
    }
}
