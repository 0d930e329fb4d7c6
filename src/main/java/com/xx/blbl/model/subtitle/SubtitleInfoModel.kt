/*
 * Holds one subtitle entry mapped from JSON, each property bound to its JSON key through
 * @SerializedName; keys absent from the response leave the empty-string defaults.
 */
package com.xx.blbl.model.subtitle

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SubtitleInfoModel : Serializable {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("lan_doc")
    var lan_doc: String = ""

    @SerializedName("lan")
    var lan: String = ""

    @SerializedName("subtitle_url")
    var subtitle_url: String = ""

    override fun toString(): String {
        return "SubtitleInfoModel(id='$id', lan_doc='$lan_doc', lan='$lan', subtitle_url='$subtitle_url')"
    }
}
