package com.xx.blbl.model.interaction

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// A question at the end of a node: type 2 places choices by coordinates, others in a bottom row.
class InteractionEdgeQuestionModel : Serializable {
    @SerializedName("type")
    var type: Int = 0

    // 1 pauses the video while the question shows.
    @SerializedName("pause_video")
    var pause_video: Int = 0

    @SerializedName("choices")
    var choices: List<InteractionEdgeQuestionChoiceModel>? = null

    override fun toString(): String {
        return "InteractionEdgeQuestionModel(type=$type, pause_video=$pause_video, choices=$choices)"
    }
}
