/*
 * Gson model of one page of a favorite folder: the folder's info, its media items parsed as
 * HistoryVideoModel, and a has_more paging flag.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.favorite.FolderDetailModel
import com.xx.blbl.model.video.HistoryVideoModel
import java.io.Serializable

class FavoriteFolderDetailWrapper : Serializable {
    /**
     *
     * info : 收藏夹信息
     * has_more : false
     * medias : 视频列表
     */
    @SerializedName("has_more")
    var has_more: Boolean = false
    /**
     * Both medias and info are null when missing from the JSON, so readers must null-check them.
     */
    @SerializedName("medias")
    var medias :  List<HistoryVideoModel>?= null
    @SerializedName("info")
    var info : FolderDetailModel?= null
    override fun toString(): String {
        return "FavoriteFolderDetailWrapper(has_more=$has_more, medias=$medias, info=$info)"
    }
}
