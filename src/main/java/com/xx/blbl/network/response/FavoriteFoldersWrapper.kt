/*
 * Gson model of a user's favorite folders together with the reported count.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.favorite.FavoriteFolderModel
import java.io.Serializable

class FavoriteFoldersWrapper : Serializable {
    /**
     *
     * count : 5
     * list : 收藏夹列表
     */
    @SerializedName("count")
    var count: Int = 0
    /**
     * count comes from the JSON and need not equal this list's size; the list is null if absent.
     */
    @SerializedName("list")
    var list :  List<FavoriteFolderModel>?= null
    override fun toString(): String {
        return "FavoriteFoldersWrapper(count=$count, list=$list)"
    }
}
