/*
 * Holds one hot-search entry read from JSON by Gson and kept Serializable; a JSON key that is
 * absent leaves its field at the default written here.
 */
package com.xx.blbl.model.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * 热搜模型
 */
class HotWordModel:Serializable {
    @SerializedName("pos")
    var pos = 0

    @SerializedName("keyword")
    var keyword =""

    @SerializedName("show_name")
    var show_name =""

    /**
     * The id is kept as a string, and its default is "-1" rather than empty.
     */
    @SerializedName("hot_id")
    var hot_id ="-1"
    override fun toString(): String {
        return "HotWordModel(keyword='$keyword', show_name='$show_name', pos=$pos, hot_id='$hot_id')"
    }

}
