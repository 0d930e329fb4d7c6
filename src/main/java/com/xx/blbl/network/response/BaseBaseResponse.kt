package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName

// Envelope of replies that carry no payload.
class BaseBaseResponse {
    @SerializedName("code")
    val code: Int = 0

    @SerializedName("message")
    val message: String? = null

    override fun toString(): String {
        return "BaseBaseResponse(code=$code, message=$message)"
    }
}
