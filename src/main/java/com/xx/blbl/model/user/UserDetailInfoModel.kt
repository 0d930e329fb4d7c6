/*
 * Aggregates the signed-in account's details from one JSON object: login flag, identity, level,
 * balance, vip fields, wallet and wbi_img. Nested objects map to their own model classes and stay
 * null when their keys are absent, while scalars fall back to false, zero or an empty string.
 */
package com.xx.blbl.model.user

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.WbiImage

import java.io.Serializable

class UserDetailInfoModel : Serializable {
    /**
     * Defaults to false, so a response lacking isLogin reads as signed out.
     */
    @SerializedName("isLogin")
    var isLogin: Boolean = false

    @SerializedName("face")
    var face: String = ""

    @SerializedName("level_info")
    var level_info: LevelInfoModel? = null

    @SerializedName("mid")
    var mid: Long = 0

    @SerializedName("money")
    var money:Float=0f

    @SerializedName("uname")
    var uname: String = ""

    @SerializedName("vipStatus")
    var vipStatus: Int = 0

    @SerializedName("vipType")
    var vipType: Int = 0

    @SerializedName("vip_label")
    var vip_label: VipInfoModel? = null

    @SerializedName("vip_nickname_color")
    var vip_nickname_color: String = ""

    @SerializedName("wallet")
    var wallet: WalletModel? = null

    @SerializedName("wbi_img")
    var wbi_img: WbiImage? = null
    override fun toString(): String {
        return "UserDetailInfoModel(isLogin=$isLogin, face='$face', level_info=$level_info, mid=$mid, money=$money, uname='$uname', vipStatus=$vipStatus, vipType=$vipType, vip_label=$vip_label, vip_nickname_color='$vip_nickname_color', wallet=$wallet, wbi_img=$wbi_img)"
    }


}
