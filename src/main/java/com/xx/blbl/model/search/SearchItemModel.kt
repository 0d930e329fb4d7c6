/*
 * One Serializable, Gson-read search hit, in one flat class that holds fields for several kinds of
 * result. Any field whose key is missing from an entry's JSON keeps its default: 0, an empty
 * string or null. toString prints every field except usign and online.
 */
package com.xx.blbl.model.search

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.series.BadgeInfoModel
import java.io.Serializable

/**
 *
 * 搜索内容的数据结构
 */
class SearchItemModel:Serializable {
    @SerializedName("type")
    var type = ""

    /**
     * The default 0 also stands for a missing id, so code that tells entries apart by id cannot
     * separate 0 from absent.
     */
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("author")
    var author = ""

    /**
     * mid is read as a string, while aid and the other ids are Long.
     */
    @SerializedName("mid")
    var mid = ""
    @SerializedName("usign")
    var usign = ""

    @SerializedName("typeid")
    var typeid: Int = 0

    @SerializedName("typename")
    var typename = ""

    @SerializedName("arcurl")
    var arcurl = ""

    @SerializedName("aid")
    var aid: Long = 0

    @SerializedName("bvid")
    var bvid = ""

    @SerializedName("title")
    var title = ""

    @SerializedName("pic")
    var pic = ""

    @SerializedName("play")
    var play: Long = 0

    @SerializedName("video_review")
    var video_review: Long = 0

    @SerializedName("favorites")
    var favorites: Long = 0

    @SerializedName("tag")
    var tag = ""

    @SerializedName("review")
    var review: Long = 0

    @SerializedName("pubdate")
    var pubdate: Long = 0

    /**
     * duration is kept as the raw string from the JSON, and nothing here turns it into a number.
     */
    @SerializedName("duration")
    var duration = ""

    /**
     * like is a string, unlike the Long counters such as play and danmaku.
     */
    @SerializedName("like")
    var like = ""

    @SerializedName("upic")
    var upic = ""

    @SerializedName("uname")
    var uname = ""

    @SerializedName("danmaku")
    var danmaku: Long = 0

    @SerializedName("index_show")
    var index_show = ""

    @SerializedName("media_id")
    var media_id :Long=0

    @SerializedName("pgc_season_id")
     var pgc_season_id :Long=0

    @SerializedName("season_type")
    var season_type :Int=0

    @SerializedName("cover")
    var cover =""

    /**
     * badges stays null, not an empty list, when the entry carries none.
     */
    @SerializedName("badges")
    var badges:List<BadgeInfoModel>?= null
    @SerializedName("roomid")
    var roomid =0L

    @SerializedName("desc")
    var desc =""

    @SerializedName("online")
    var online =0L

    /**
     * watched_show stays null unless the JSON carries a watched_show object.
     */
    @SerializedName("watched_show")
    var watched_show: SearchLiveWatchedStat?= null
    override fun toString(): String {
        return "SearchItemModel(type='$type', id=$id, author='$author', mid='$mid', typeid=$typeid, typename='$typename', arcurl='$arcurl', aid=$aid, bvid='$bvid', title='$title', pic='$pic', play=$play, video_review=$video_review, favorites=$favorites, tag='$tag', review=$review, pubdate=$pubdate, duration='$duration', like='$like', upic='$upic', uname='$uname', danmaku=$danmaku, index_show='$index_show', media_id=$media_id, pgc_season_id=$pgc_season_id, season_type=$season_type, cover='$cover', badges=$badges, roomid=$roomid, desc='$desc', watched_show=$watched_show)"
    }


}
