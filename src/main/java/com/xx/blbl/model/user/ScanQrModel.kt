/*
 * Holds the url and qrcode_key pair read together from one JSON response; both default to empty
 * strings.
 */
package com.xx.blbl.model.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ScanQrModel : Serializable {
    @SerializedName("url")
    var url: String = ""

    @SerializedName("qrcode_key")
    var qrcode_key: String = ""

    override fun toString(): String {
        return "ScanQrModel(url='$url', qrcode_key='$qrcode_key')"
    }
}
