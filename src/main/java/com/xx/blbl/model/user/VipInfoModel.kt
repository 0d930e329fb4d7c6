/*
 * Holds a vip label's text and label_theme strings, nested in UserDetailInfoModel under the
 * vip_label key.
 */
package com.xx.blbl.model.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class VipInfoModel : Serializable {
    @SerializedName("text")
    var text: String = ""

    @SerializedName("label_theme")
    var label_theme: String = ""

    override fun toString(): String {
        return "VipInfoModel(text='$text', label_theme='$label_theme')"
    }
}
