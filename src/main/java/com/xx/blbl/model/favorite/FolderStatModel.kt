/*
 * Holds five Long counters that Gson reads from the matching keys; FolderDetailModel nests it as
 * cnt_info.
 */
package com.xx.blbl.model.favorite

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FolderStatModel : Serializable {
    @SerializedName("collect")
    var collect = 0L

    @SerializedName("danmaku")
    var danmaku = 0L

    @SerializedName("play")
    var play = 0L

    @SerializedName("share")
    var share = 0L

    @SerializedName("thumb_up")
    var thumb_up = 0L

    /**
     * Prints collect, play, thumb_up and share in that order.
     */
    override fun toString(): String {
        return "FolderStatModel(collect=$collect, play=$play, thumb_up=$thumb_up, share=$share)"
    }
}
