/*
 * Holds one URL with its order value from JSON. toString prints url before order, which is the
 * reverse of field order.
 */
package com.xx.blbl.model.live

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LiveDUrlModel : Serializable {
    @SerializedName("order")
    var order: Int = 0

    @SerializedName("url")
    var url: String = ""

    override fun toString(): String {
        return "LiveDUrlModel(url='$url', order=$order)"
    }
}
