/*
 * Result of a sign-in JSON response: code and message, timestamp, url and refresh_token, each
 * defaulting to zero or empty when missing.
 */
package com.xx.blbl.model.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SignInResultModel : Serializable {
    /**
     * Defaults to 0, so an absent code key cannot be told apart from a response whose code is 0.
     */
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("timestamp")
    var timestamp: Long = 0

    @SerializedName("url")
    var url: String = ""

    @SerializedName("refresh_token")
    var refresh_token: String = ""

    @SerializedName("message")
    var message: String = ""

    override fun toString(): String {
        return "SignInResultModel(url='$url', refresh_token='$refresh_token', timestamp=$timestamp, code=$code, message='$message')"
    }
}
