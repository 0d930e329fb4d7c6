/*
 * Gson model of one video, holding its ids (bvid, aid, cid, epid), text, image and time fields,
 * and optional nested owner, stat, pages, bangumi, ugc_season and rights. Each nested object and
 * the pages list can be null, so readers must null-check them. Scalar fields fall back to empty
 * strings or 0 when a key is missing.
 */
package com.xx.blbl.model.video

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.series.UgcSeriesModel
import com.xx.blbl.model.user.OwnerModel

import java.io.Serializable

class VideoModel : Serializable {
    @SerializedName("title")
    var title: String = ""

    @SerializedName("bvid")
    var bvid: String = ""
    @SerializedName("cid")
    var cid: Long = 0L
    @SerializedName("aid")
    var aid: Long = 0L
    @SerializedName("epid")
    var epid: Long = 0L
    var sid: Long = 0L
    var mediaId: String = ""

    @SerializedName("pic")
    var pic: String = ""
    @SerializedName("cover")
    var cover: String = ""
    @SerializedName("pubdate")
    var pubdate: Long = 0L
    @SerializedName("pub_time")
    var pub_time: Long = 0L

    @SerializedName("desc")
    var desc: String = ""

    @SerializedName("duration")
    var duration: Long = 0L

    @SerializedName("redirect_url")
    var redirect_url: String = ""//跳转到其他页面的url

    @SerializedName("owner")
    var owner: OwnerModel? = null

    @SerializedName("stat")
    var stat: VideoStatModel? = null

    /**
     * Stays null when "pages" is absent, which is different from the empty list produced when the
     * key holds [].
     */
    @SerializedName("pages")
    var pages: ArrayList<VideoPvModel>? = null

    @SerializedName("bangumi")
    var bangumi: BangumiModel? = null

    @SerializedName("first_frame")
    var first_frame: String = ""

    var progress: Long = 0L
    @SerializedName("ugc_season")
    var ugc_season: UgcSeriesModel? = null

    @SerializedName("rights")
    var rights: VideoRight? = null
    override fun toString(): String {
        return "VideoModel(title='$title', bvid='$bvid', cid=$cid, aid=$aid, epid=$epid, sid=$sid, mediaId='$mediaId', pic='$pic', cover='$cover', pubdate=$pubdate, pub_time=$pub_time, desc='$desc', duration=$duration, redirect_url='$redirect_url', owner=$owner, stat=$stat, pages=$pages, bangumi=$bangumi, first_frame='$first_frame', progress=$progress, ugc_season=$ugc_season, rights=$rights)"
    }


}
