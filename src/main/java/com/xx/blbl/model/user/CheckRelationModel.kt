/*
 * Carries attribute, special and mid for one user as read from JSON, each falling back to zero
 * when its key is absent.
 */
package com.xx.blbl.model.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CheckRelationModel : Serializable {
    @SerializedName("attribute")
    var attribute: Int = 0
    @SerializedName("mid")
    var mid: Long = 0
    @SerializedName("special")
    var special: Int = 0
    override fun toString(): String {
        return "CheckRelationModel(mid=$mid, attribute=$attribute, special=$special)"
    }
}
