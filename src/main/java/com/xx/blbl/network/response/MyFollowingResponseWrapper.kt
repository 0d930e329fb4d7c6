/*
 * Carries one page of followed series with its paging numbers, filled by Gson from JSON keys of
 * the same names.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.series.SeriesModel
import java.io.Serializable

class MyFollowingResponseWrapper: Serializable {
    @SerializedName("list")
    var list: List<SeriesModel>? = null
    /**
     * The defaults of 1, 20 and 0 remain when the response omits pn, ps or total.
     */
    @SerializedName("pn")
    var pn: Int = 1
    @SerializedName("ps")
    var ps: Int = 20
    @SerializedName("total")
    var total: Int= 0
    override fun toString(): String {
        return "MyFollowingResponseWrapper(list=$list, pn=$pn, ps=$ps, total=$total)"
    }
}
