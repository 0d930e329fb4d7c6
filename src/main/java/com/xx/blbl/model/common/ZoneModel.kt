/*
 * Gson model for location data: addr, country, province, city and isp strings, all empty by
 * default.
 */
package com.xx.blbl.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ZoneModel : Serializable{
    @SerializedName("addr")
    var addr = ""
    @SerializedName("country")
    var country = ""
    @SerializedName("province")
    var province = ""
    @SerializedName("city")
    var city = ""
    @SerializedName("isp")
    var isp = ""

    override fun toString(): String {
        // Only addr is followed by a space and the other four are joined directly, so addr "a",
        // country "X", province "P", city "C" and isp "I" give "a XPCI".
        return "$addr $country$province$city$isp"
    }

}
