/*
 * Carries a FollowingProfileModel from the "user_profile" key, plus defaultItem, which has no
 * @SerializedName, so Gson matches it by field name.
 */
package com.xx.blbl.model.user.following

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FollowingProfileModelWrapper : Serializable {
    @SerializedName("user_profile")
    var user_profile: FollowingProfileModel? = null
    override fun toString(): String {
        return "FollowingProfileModel(info=$user_profile)"
    }
    var defaultItem:Int=0

}
