/*
 * Wraps the suggestion list read from the tag key; tag stays null if the response has no such key.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.search.SearchSuggestModel
import java.io.Serializable

class SearchSuggestWrapper: Serializable {
    @SerializedName("tag")
    var tag: List<SearchSuggestModel>? = null
    override fun toString(): String {
        return "SearchSuggestWrapper(tag=$tag)"
    }
}
