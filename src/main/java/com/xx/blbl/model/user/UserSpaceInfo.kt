/*
 * Space header data for one user: face, name, top_photo and sign texts, a Long mid, and nested vip
 * info that stays null when absent.
 */
package com.xx.blbl.model.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UserSpaceInfo : Serializable {
    @SerializedName("face")
    var face: String = ""

    /**
     * A Long, matching FollowingModel and UserDetailInfoModel rather than the String mid of
     * OwnerModel.
     */
    @SerializedName("mid")
    var mid: Long = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("top_photo")
    var top_photo: String = ""

    @SerializedName("sign")
    var sign: String = ""

    @SerializedName("vip")
    var vip: UserSpaceVipInfo? = null
    override fun toString(): String {
        return "UserSpaceInfo(face='$face', mid=$mid, name='$name', top_photo='$top_photo', sign='$sign', vip=$vip)"
    }
}
