/*
 * Describes one subtitle track by language code, label and URLs, with its parsed lines in
 * subtitleContents.
 */
package com.xx.blbl.model.player

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SubtitleModel : Serializable {
    @SerializedName("lan_doc")
    var lan_doc:String = ""
    @SerializedName("subtitle_url")
    var subtitle_url:String = ""
    @SerializedName("lan")
    var lan:String = ""
    @SerializedName("url")
    var url:String = ""
    /**
     * Unlike the other keys, this one is camelCase, so the JSON must use subtitleContents exactly;
     * the field is null when that key is absent.
     */
    @SerializedName("subtitleContents")
    var subtitleContents: ArrayList<SubtitleContentModel>? = null
    override fun toString(): String {
        return "SubtitleModel(lan_doc='$lan_doc', subtitle_url='$subtitle_url', lan='$lan', url='$url', subtitleContents=$subtitleContents)"
    }


}
