/*
 * Gson fills each of the four blocks from a node reply and leaves any block whose key is absent as
 * null, not empty. Readers must null-check hidden_vars, story_list, edges and preload before using
 * them.
 */
package com.xx.blbl.model.interaction

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// One node of an interactive video: its variables, story path and choices.
class InteractionModel : Serializable {
    @SerializedName("hidden_vars")
    var hidden_vars: List<InteractionVariableModel>? = null

    @SerializedName("story_list")
    var story_list: List<InteractionStoryModel>? = null

    @SerializedName("edges")
    var edges: InteractionEdgeModel? = null

    @SerializedName("preload")
    var preload: InteractionPreloadVideoWrapper? = null

    override fun toString(): String {
        return "InteractionModel(hidden_vars=$hidden_vars, story_list=$story_list, edges=$edges, preload=$preload)"
    }
}
