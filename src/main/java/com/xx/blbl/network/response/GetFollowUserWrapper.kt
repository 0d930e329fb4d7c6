/*
 * Gson model wrapping a list of followed users, each parsed as UserInfoModel; the list is null
 * when the field is missing.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.user.UserInfoModel
import java.io.Serializable

class GetFollowUserWrapper : Serializable {
    /**
     * list : [{"face":"","mid":0,"uname":"","uid":"","official_verify":"","vip_type":0,"vip_status":null,"last_played_live_room":null}]
     */
    @SerializedName("list")
    var list :  List<UserInfoModel>?  = null
}
