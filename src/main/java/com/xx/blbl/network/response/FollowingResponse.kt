/*
 * Gson model of a following list: wrapped profile items plus a button_statement text.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.user.following.FollowingProfileModelWrapper
import java.io.Serializable

class FollowingResponse : Serializable {
    /**
     * items : [{"mid":0,"type":"up"}]
     * button_statement :
     */
    @SerializedName("items")
    var items :  List<FollowingProfileModelWrapper>?= null
    /**
     * Defaults to an empty string when the field is missing from the JSON.
     */
    @SerializedName("button_statement")
    var button_statement: String = ""
    override fun toString(): String {
        return "FollowingResponse(items=$items, button_statement='$button_statement')"
    }
}
