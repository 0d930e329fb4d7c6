/*
 * Holds the fields of a chat authentication message, keyed by their JSON names. Each instance
 * starts from the defaults below, so any field that is neither set nor present in the JSON keeps
 * them.
 */
package com.xx.blbl.model.live

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ChatAuthModel : Serializable {
    @SerializedName("uid")
    var uid: Long = 0

    @SerializedName("roomid")
    var roomid: Long = 0

    /**
     * protover, platform and type start with non-zero values, so a fresh instance already carries
     * these three unless they are overwritten.
     */
    @SerializedName("protover")
    var protover: Int = 3

    @SerializedName("platform")
    var platform: String = "web"

    @SerializedName("type")
    var type: Int = 2

    @SerializedName("key")
    var key: String = ""

    override fun toString(): String {
        return "ChatAuthModel(uid=$uid, roomid=$roomid, protover=$protover, platform='$platform', type=$type, key='$key')"
    }
}
