/*
 * Gson-mapped container grouping an edge's dimension, question list and skin; each field stays
 * null when its JSON key is missing.
 */
package com.xx.blbl.model.interaction

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InteractionEdgeModel : Serializable {
    @SerializedName("dimension")
    var dimension: InteractionEdgeDimensionModel? = null

    @SerializedName("questions")
    var questions: List<InteractionEdgeQuestionModel>? = null

    @SerializedName("skin")
    var skin: InteractionEdgeSkinModel? = null

    /**
     * Nested models and list elements print through their own toString, so logging this shows the
     * whole tree.
     */
    override fun toString(): String {
        return "InteractionEdgeModel(dimension=$dimension, questions=$questions, skin=$skin)"
    }
}
