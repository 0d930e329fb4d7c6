/*
 * Gson model for a give-coin result holding one like flag, which stays false unless the JSON sets
 * it.
 */
package com.xx.blbl.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GiveCoinResultModel : Serializable {
    @SerializedName("like")
    var like: Boolean = false

    override fun toString(): String {
        return "LikeResultModel(like=$like)"
    }
}
