/*
 * Maps one episode JSON object onto mutable properties through Gson's SerializedName keys, and the
 * whole object can pass through Java serialization. Keys missing from the JSON leave their zero or
 * empty-string initial values, because Gson builds the object with its no-argument constructor.
 */
package com.xx.blbl.model.episode

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.series.BadgeInfoModel
import java.io.Serializable

class EpisodeModel :Serializable{
    @SerializedName("aid")
    var aid = 0L

    @SerializedName("badge")
    var badge = ""

    /**
     * The only nullable field: it stays null when the key is absent, and toString leaves it out.
     */
    @SerializedName("badge_info")
    var badge_info : BadgeInfoModel ?= null

    @SerializedName("bvid")
    var bvid = ""

    @SerializedName("cid")
    var cid = 0L

    @SerializedName("cover")
    var cover = ""

    @SerializedName("id")
    var id = 0L

    @SerializedName("link")
    var link = ""

    @SerializedName("long_title")
    var long_title = ""

    @SerializedName("pub_time")
    var pub_time = 0L

    @SerializedName("share_url")
    var share_url = ""

    @SerializedName("short_link")
    var short_link = ""

    @SerializedName("subtitle")
    var subtitle = ""

    @SerializedName("title")
    var title = ""

    @SerializedName("vid")
    var vid = ""

    override fun toString(): String {
        return "EpisodeModel(aid=$aid, badge='$badge', bvid='$bvid', cid=$cid, cover='$cover', id=$id, link='$link', long_title='$long_title', pub_time=$pub_time, share_url='$share_url', short_link='$short_link', subtitle='$subtitle', title='$title', vid='$vid')"
    }
}
