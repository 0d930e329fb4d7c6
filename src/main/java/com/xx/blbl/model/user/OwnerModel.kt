/*
 * Minimal owner record with mid, name and face, all kept as strings, so absent JSON keys become
 * empty strings.
 */
package com.xx.blbl.model.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OwnerModel : Serializable {
    @SerializedName("mid")
    var mid: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("face")
    var face: String = ""

    override fun toString(): String {
        return "VideoOwnerModel(mid=$mid, name='$name', face='$face')"
    }
}
