/*
 * Generic Gson page model: a list of T plus a no_more end flag.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName

class ListDataModel<T> {
    @SerializedName("list")
    var list : ArrayList<T>? = null
    /**
     * False by default, so a missing key reads as more data being available.
     */
    @SerializedName("no_more")
    var no_more: Boolean =false
    override fun toString(): String {
        return "ListDataModel(list=$list, no_more=$no_more)"
    }
}
