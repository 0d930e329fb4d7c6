/*
 * Gson model wrapping a list of series entries, each parsed as LaneItemModel.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.lane.LaneItemModel
import java.io.Serializable

class GetAllSeriesWrapper : Serializable {
    /**
     * list : [{"id":45704,"name":"猴岛","total_count":24},{"id":45690,"name":"高年级","total_count":28},{"id":45629,"name":"杭州神秘时间（暂无空位）","total_count":43}]
     */
    @SerializedName("list")
    var list :  List<LaneItemModel>?  = null
    /**
     * Prints the list through each LaneItemModel's own toString.
     */
    override fun toString(): String {
        return "GetAllSeriesWrapper(list=$list)"
    }
}
