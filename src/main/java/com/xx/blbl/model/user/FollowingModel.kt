/*
 * Describes one followed user from a JSON list: the numeric fields attribute, special, tag and
 * mtime, plus the uname, face and sign texts.
 */
package com.xx.blbl.model.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FollowingModel : Serializable {
    @SerializedName("attribute")
    var attribute: Int = 0

    /**
     * A Long here, while OwnerModel and UserInfoModel declare mid as String, so matching users
     * across these models needs a conversion.
     */
    @SerializedName("mid")
    var mid: Long = 0

    @SerializedName("mtime")
    var mtime: Long = 0

    @SerializedName("special")
    var special: Int = 0

    @SerializedName("tag")
    var tag: Int = 0

    @SerializedName("uname")
    var uname: String = ""

    @SerializedName("face")
    var face: String = ""

    @SerializedName("sign")
    var sign: String = ""

    override fun toString(): String {
        return "FollowingModel(mid=$mid, attribute=$attribute, mtime=$mtime, tag=$tag, special=$special, uname='$uname', face='$face', sign='$sign')"
    }
}
