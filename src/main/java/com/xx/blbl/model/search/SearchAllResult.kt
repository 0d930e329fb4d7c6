/*
 * Holds one block of a combined search response: a result_type string and the SearchItemModel list
 * beside it. data stays null when the key is absent.
 */
package com.xx.blbl.model.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * 综合搜索
 */
class SearchAllResult:Serializable {
    @SerializedName("result_type")
    var result_type=""

    @SerializedName("data")
    var data:List<SearchItemModel>?= null

    override fun toString(): String {
        return "SearchAllResult(result_type='$result_type', data=$data)"
    }


}
