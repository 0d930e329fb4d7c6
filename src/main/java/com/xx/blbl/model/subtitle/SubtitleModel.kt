/*
 * One timed subtitle line mapped from JSON, where from and to bound its span and content holds the
 * text; missing keys keep zero or empty defaults.
 */
package com.xx.blbl.model.subtitle

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SubtitleModel : Serializable {
    @SerializedName("from")
    var from: Double = 0.0

    @SerializedName("to")
    var to: Double = 0.0

    @SerializedName("content")
    var content: String = ""

    override fun toString(): String {
        return "SubtitleModel(from=$from, to=$to, content='$content')"
    }
}
