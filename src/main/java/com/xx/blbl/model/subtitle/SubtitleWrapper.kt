/*
 * Wraps the JSON subtitles array as a list of SubtitleInfoModel entries.
 */
package com.xx.blbl.model.subtitle

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SubtitleWrapper : Serializable {
    /**
     * Stays null rather than empty when the JSON has no subtitles key, so callers must null-check.
     */
    @SerializedName("subtitles")
    var subtitles: List<SubtitleInfoModel>? = null

    override fun toString(): String {
        return "SubtitleWrapper(subtitles=$subtitles)"
    }
}
