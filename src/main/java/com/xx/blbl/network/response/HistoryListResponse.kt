/*
 * Gson model of one page of watch history: a cursor for the next page, the history entries and tab
 * data.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.common.CursorModel
import com.xx.blbl.model.common.TabModel
import com.xx.blbl.model.video.HistoryVideoModel
import java.io.Serializable

class HistoryListResponse : Serializable {
    /**
     *
     * cursor : {"max":767806284,"view_at":1723536717,"business":"","ps":20}
     * list : [null,{"progress":-1}]
     */
    @SerializedName("cursor")
    var cursor : CursorModel? = null
    /**
     * Gson ignores Kotlin nullability, so entries can be null, as in the sample list.
     */
    @SerializedName("list")
    var list : ArrayList<HistoryVideoModel>? = null
    @SerializedName("tab")
    var tab: ArrayList<TabModel>? = null
}
