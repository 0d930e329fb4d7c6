/*
 * Profile record whose eight fields, including mid, birthday, sex and rank, are all strings, so
 * absent keys yield empty strings and any numeric use needs parsing.
 */
package com.xx.blbl.model.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UserInfoModel : Serializable {
    @SerializedName("mid")
    var mid: String = ""

    @SerializedName("uname")
    var uname: String = ""

    @SerializedName("userid")
    var userid: String = ""

    @SerializedName("sign")
    var sign: String = ""

    @SerializedName("birthday")
    var birthday: String = ""

    @SerializedName("sex")
    var sex: String = ""

    @SerializedName("rank")
    var rank: String = ""

    @SerializedName("face")
    var face: String = ""

    /**
     * Quotes every value, so an empty field shows as '' in the output.
     */
    override fun toString(): String {
        return "UserInfoModel(mid='$mid', uname='$uname', userid='$userid', sign='$sign', birthday='$birthday', sex='$sex', rank='$rank', face='$face')"
    }
}
