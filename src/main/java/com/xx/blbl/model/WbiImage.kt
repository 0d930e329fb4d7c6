/*
 * Gson model holding two image URL strings, img_url and sub_url, both empty until the JSON
 * supplies them.
 */
package com.xx.blbl.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WbiImage : Serializable{
    @SerializedName("img_url")
    var img_url:String =""
    @SerializedName("sub_url")
    var sub_url:String =""
    override fun toString(): String {
        return "WbiImage(img_url='$img_url', sub_url='$sub_url')"
    }
}
