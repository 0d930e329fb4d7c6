/*
 * Holds one quality option from JSON: a numeric qn and its description text, which default to 0
 * and empty.
 */
package com.xx.blbl.model.live

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LiveQualityModel : Serializable {
    @SerializedName("qn")
    var qn : Int =0

    @SerializedName("desc")
    var desc:String = ""

    override fun toString(): String {
        return "LiveQualityModel(qn=$qn, desc='$desc')"
    }
}
