/*
 * Holds a user's uid, name and face image as Gson reads them; each stays an empty string when its
 * key is absent.
 */
package com.xx.blbl.model.user.following

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BaseUserModel:Serializable {
    @SerializedName("uid")
    var uid:String=""
    @SerializedName("uname")
    var uname:String=""
    @SerializedName("face")
    var face:String=""
    override fun toString(): String {
        return "VideoOwnerModel(mid=$uid, name='$uname', face='$face')"
    }

}
