package com.xx.blbl.model.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Result of the all-types search: counts per type and the first results of each type.
class SearchAllResponseData : Serializable {
    @SerializedName("pageinfo")
    var pageinfo: SearchAllCountWrapper? = null

    @SerializedName("result")
    var result: List<SearchAllResult>? = null

    override fun toString(): String {
        return "SearchAllResponseData(pageinfo=$pageinfo, result=$result)"
    }
}
