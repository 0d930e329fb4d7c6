/*
 * Holds the desc, id and title that Gson reads from the matching JSON keys; missing keys leave
 * empty strings and zero.
 */
package com.xx.blbl.model.episode

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NewEpisodeInfoModel :Serializable{
    @SerializedName("desc")
    var desc = ""

    @SerializedName("id")
    var id = 0L

    @SerializedName("title")
    var title = ""

    override fun toString(): String {
        return "NewEpisodeInfoModel(desc='$desc', id=$id, title='$title')"
    }
}
