/*
 * Gson model for a coin check holding only multiply, which stays 0 if the JSON lacks it.
 */
package com.xx.blbl.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CheckGiveCoinModel : Serializable {
    @SerializedName("multiply")
    var multiply: Int = 0
    override fun toString(): String {
        return "CheckGiveCoinModel(multiply=$multiply)"
    }
}
