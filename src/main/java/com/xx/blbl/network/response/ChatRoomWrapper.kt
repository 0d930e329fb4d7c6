/*
 * Gson model of chat room connection data: candidate hosts, a group string and a token.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.live.ChatHostUrlModel
import java.io.Serializable

class ChatRoomWrapper : Serializable {
    /**
     * Null when the JSON omits host_list, so readers must null-check before picking a host.
     */
    @SerializedName("host_list")
    var host_list :  List<ChatHostUrlModel>?= null
    @SerializedName("group")
    var group: String = ""
    /**
     *
     * token : <TOKEN>
     */
    @SerializedName("token")
    var token: String = ""
    override fun toString(): String {
        return "ChatRoomWrapper(group='$group', token='$token', host_list=$host_list)"
    }
}
