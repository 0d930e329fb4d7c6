/*
 * Carries a set of integer values that Gson reads from the JSON keys named in the annotations,
 * each left at 0 when its key is absent; the class is Serializable and has no logic beyond
 * toString.
 */
package com.xx.blbl.model.video

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class VideoRight :Serializable {
    @SerializedName("movie")
    var movie = 0

    @SerializedName("hd5")
    var hd5 = 0

    @SerializedName("pay")
    var pay = 0

    @SerializedName("no_reprint")
    var no_reprint = 0

    @SerializedName("autoplay")
    var autoplay = 0

    @SerializedName("ugc_pay")
    var ugc_pay = 0

    @SerializedName("is_cooperation")
    var is_cooperation = 0

    @SerializedName("is_stein_gate")
    var is_stein_gate = 0

    @SerializedName("is_360")
    var is_360 = 0

    /**
     * Prints every field in declaration order.
     */
    override fun toString(): String {
        return "VideoRight(movie=$movie, hd5=$hd5, pay=$pay, no_reprint=$no_reprint, autoplay=$autoplay, ugc_pay=$ugc_pay, is_cooperation=$is_cooperation, is_stein_gate=$is_stein_gate, is_360=$is_360)"
    }


}
