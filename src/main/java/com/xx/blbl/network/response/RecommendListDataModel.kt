/*
 * Generic holder of recommended items of type T and a mid, filled by Gson from JSON.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class RecommendListDataModel<T> {
    @SerializedName("item")
    var item: ArrayList<T>? = null

    @SerializedName("mid")
    var mid: Long =0

    override fun toString(): String {
        return "RecommendListDataModel(item=$item, mid=$mid)"
    }
}
