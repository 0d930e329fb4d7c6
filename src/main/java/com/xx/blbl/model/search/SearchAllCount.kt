/*
 * Holds the result counts Gson reads for one search category; any count whose JSON key is absent
 * stays 0.
 */
package com.xx.blbl.model.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SearchAllCount:Serializable{
    @SerializedName("numResults")
    var numResults = 0

    @SerializedName("pages")
    var pages = 0

    @SerializedName("total")
    var total = 0

    override fun toString(): String {
        return "SearchAllCount(numResults=$numResults, pages=$pages, total=$total)"
    }


}
