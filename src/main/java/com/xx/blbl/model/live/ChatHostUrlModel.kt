/*
 * Describes one chat host read from JSON: a host name and three port numbers. A port missing from
 * the payload stays 0, so 0 here means the key was absent or zero.
 */
package com.xx.blbl.model.live

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ChatHostUrlModel : Serializable {
    @SerializedName("host")
    var host: String = ""

    @SerializedName("port")
    var port: Int = 0

    @SerializedName("wss_port")
    var wss_port: Int = 0

    @SerializedName("ws_port")
    var ws_port: Int = 0

    override fun toString(): String {
        return "ChatHostUrlModel(host='$host', port=$port, wss_port=$wss_port, ws_port=$ws_port)"
    }
}
