/*
 * Gson model for a favourite check: a favoured flag and a count. When the JSON omits them, they
 * default to false and 0.
 */
package com.xx.blbl.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CheckFavoriteModel : Serializable {
    @SerializedName("favoured")
    var favoured: Boolean = false

    @SerializedName("count")
    var count: Int = 0

    override fun toString(): String {
        return "CheckFavoriteModel(favoured=$favoured, count=$count)"
    }

}
