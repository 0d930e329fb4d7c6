package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName

// Envelope of most JSON replies: code 0 means success, the payload is in data.
class BaseResponse<out T> {
    @SerializedName("code")
    val code: Int = 0

    @SerializedName("message")
    val message: String? = null

    @SerializedName("data")
    val data: T? = null

    override fun toString(): String {
        return "BaseResponse(code=$code, message=$message, data=$data)"
    }
}
