/*
 * One subtitle line: its text, the from and to bounds between which it shows, and a location code.
 */
package com.xx.blbl.model.player

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SubtitleContentModel : Serializable {
    @SerializedName("from")
    var from:Double = 0.0
    @SerializedName("to")
    var to:Double = 0.0
    @SerializedName("location")
    var location:Int = 0
    @SerializedName("content")
    var content:String = ""
    /**
     * The label reads SubtitleContentData, not the class name.
     */
    override fun toString(): String {
        return "SubtitleContentData(from=$from, to=$to, location=$location, content='$content')"
    }


}
