/*
 * Describes one selectable quality: its numeric quality id, format name, two display texts and the
 * codec strings offered for it.
 */
package com.xx.blbl.model.player

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SupportFormatModel : Serializable {
    @SerializedName("quality")
    var quality:Int = 0
    @SerializedName("format")
    var format:String = ""
    @SerializedName("new_description")
    var new_description:String = ""
    @SerializedName("display_desc")
    var display_desc:String = ""
    /**
     * Null when the JSON omits codecs.
     */
    @SerializedName("codecs")
    var codecs:ArrayList<String>? = null
    override fun toString(): String {
        return "SupportFormatModel(quality=$quality, format='$format', new_description='$new_description', display_desc='$display_desc', codecs=$codecs)"
    }


}
