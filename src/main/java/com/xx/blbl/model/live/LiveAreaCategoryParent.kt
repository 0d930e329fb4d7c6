/*
 * Groups live area categories under a parent id and name. Gson fills the nested list from the
 * "list" key and leaves it null when that key is missing.
 */
package com.xx.blbl.model.live

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LiveAreaCategoryParent : Serializable {
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("list")
    var list: MutableList<LiveAreaCategory>? = null

    override fun toString(): String {
        return "LiveAreaCategoryParent(id=$id, name='$name', list=$list)"
    }
}
