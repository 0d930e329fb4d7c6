/*
 * Carries one page of search results with their counts and paging figures, as Gson reads them from
 * JSON.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.search.SearchItemModel
import java.io.Serializable

class SearchResponseWrapper: Serializable {
    @SerializedName("result")
    var result: List<SearchItemModel>? = null
    /**
     * numResults is a Long and the other counts are Int; each stays 0 when its key is missing.
     */
    @SerializedName("numResults")
    var numResults: Long = 0
    @SerializedName("numPages")
    var numPages: Int = 0
    @SerializedName("pagesize")
    var pagesize: Int = 0
    @SerializedName("page")
    var page: Int = 0
    override fun toString(): String {
        return "SearchResponseWrapper(result=$result, numResults=$numResults, numPages=$numPages, pagesize=$pagesize, page=$page)"
    }
}
