/*
 * Maps one selectable choice of an edge question from JSON through Gson; any field the payload
 * omits keeps the zero or empty default set here.
 */
package com.xx.blbl.model.interaction

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InteractionEdgeQuestionChoiceModel : Serializable {
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("platform_action")
    var platform_action: String = ""

    @SerializedName("native_action")
    var native_action: String = ""

    @SerializedName("condition")
    var condition: String = ""

    /**
     * cid is a Long like id, so large identifiers from the JSON fit without overflow.
     */
    @SerializedName("cid")
    var cid: Long = 0

    @SerializedName("x")
    var x: Int = 0

    @SerializedName("y")
    var y: Int = 0

    @SerializedName("text_align")
    var text_align: Int = 0

    @SerializedName("option")
    var option: String = ""

    /**
     * is_default and is_hidden stay as the integer flags the JSON carries rather than booleans,
     * and zero is also what a missing key leaves.
     */
    @SerializedName("is_default")
    var is_default: Int = 0

    @SerializedName("is_hidden")
    var is_hidden: Int = 0

    override fun toString(): String {
        return "InteractionEdgeQuestionChoiceModel(id='$id', " +
            "platform_action='$platform_action', " +
            "native_action='$native_action', " +
            "condition='$condition', " +
            "cid=$cid, " +
            "x=$x, " +
            "y=$y, " +
            "text_align=$text_align, " +
            "option='$option', " +
            "is_default=$is_default, " +
            "is_hidden=$is_hidden)"
    }
}
