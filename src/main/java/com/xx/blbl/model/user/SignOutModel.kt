/*
 * Holds the redirectUrl from a sign-out JSON response; its key is camel-case, unlike most keys
 * here.
 */
package com.xx.blbl.model.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SignOutModel : Serializable{
    @SerializedName("redirectUrl")
    var redirectUrl:String = ""

    override fun toString(): String {
        return "SignOutModel(redirectUrl='$redirectUrl')"
    }
}
