/*
 * Wraps the "list" array of live area categories from a JSON payload. The list is null when the
 * key is absent.
 */
package com.xx.blbl.model.live

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LiveAreaEntranceWrapper : Serializable {
    @SerializedName("list")
    var list: MutableList<LiveAreaCategory>? = null

    override fun toString(): String {
        return "LiveAreaEntranceWrapper(list=$list)"
    }
}
