/*
 * Wraps the BaseUserModel found under the "info" key; info stays null when Gson finds no such key.
 */
package com.xx.blbl.model.user.following

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FollowingProfileModel : Serializable {
    @SerializedName("info")
    var info: BaseUserModel? = null

    override fun toString(): String {
        return "FollowingProfileModel(info=$info)"
    }

}
