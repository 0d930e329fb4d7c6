/*
 * Wraps the JSON list under "video"; the list stays null, not empty, when that key is missing.
 */
package com.xx.blbl.model.interaction

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InteractionPreloadVideoWrapper : Serializable {
    @SerializedName("video")
    var video: List<InteractionPreloadVideoModel>? = null

    override fun toString(): String {
        return "InteractionPreloadVideoWrapper(video=$video)"
    }
}
