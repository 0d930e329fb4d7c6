/*
 * Carries watcher counts as the text the server sends; both default to empty strings and are never
 * parsed to numbers here.
 */
package com.xx.blbl.model.player

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WatchingTotalNumberModel : Serializable {
    @SerializedName("total")
    var total:String = ""

    @SerializedName("count")
    var count:String = ""

    override fun toString(): String {
        return "WatchingTotalNumberModel(total='$total', count='$count')"
    }
}
