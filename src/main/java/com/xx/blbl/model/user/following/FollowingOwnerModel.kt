/*
 * Gson model for one followed owner, where user_profile carries the nested user info; has_update
 * and is_reserve_recall stay 0 when their keys are missing.
 */
package com.xx.blbl.model.user.following

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FollowingOwnerModel:Serializable {

    @SerializedName("user_profile")
     var user_profile: FollowingProfileModel?=null
    @SerializedName("has_update")
    var has_update: Int=0
    @SerializedName("is_reserve_recall")
    var is_reserve_recall: Int=0

    override fun toString(): String {
        return "FollowingOwnerModel(user_profile=$user_profile, has_update=$has_update, is_reserve_recall=$is_reserve_recall)"
    }


}
