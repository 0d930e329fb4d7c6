/*
 * Generic response envelope carrying a status code, a message and a typed result payload.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName

class Base2Response<out T> {
    /**
     *
     * code : 0
     */
    @SerializedName("code")
    var code: Int = 0
    /**
     * Declared val yet filled by Gson through reflection; stays null when result is absent.
     */
    @SerializedName("result")
    val result: T? = null
    @SerializedName("message")
    var message: String = ""
    override fun toString(): String {
        return "BaseResponse(code=$code, message='$message', result=$result)"
    }
}
