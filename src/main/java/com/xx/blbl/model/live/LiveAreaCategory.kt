/*
 * Gson fills one sub-area entry. Both ids stay 0 and name, title and pic stay empty when the reply
 * omits them, so a zero id pair selects no real list.
 */
package com.xx.blbl.model.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// A live sub-area; id and parent_id select its room list.
class LiveAreaCategory : Serializable {
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("parent_id")
    var parent_id: Long = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("title")
    var title: String = ""

    @SerializedName("pic")
    var pic: String = ""

    override fun toString(): String {
        return "LiveAreaCategory(id=$id, parent_id=$parent_id, name='$name', title='$title', pic='$pic')"
    }
}
