package com.xx.blbl.model.favorite

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// One of the user's favourite folders.
class FavoriteFolderModel : Serializable {
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("title")
    var title: String = ""

    @SerializedName("media_count")
    var media_count: Int = 0

    // Not in the JSON: the cover remembered locally under pref "fav<id>".
    var imageUrl: String = ""

    override fun toString(): String {
        return "FavoriteFolderModel(id=$id, title='$title', media_count=$media_count, imageUrl='$imageUrl')"
    }
}
