/*
 * Groups one SearchAllCount per search category, under the same JSON keys that SearchType uses as
 * its values. A category missing from the response leaves its field null, so every read must check
 * for null first.
 */
package com.xx.blbl.model.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SearchAllCountWrapper:Serializable{
    @SerializedName("bili_user")
     var bili_user: SearchAllCount? = null

    @SerializedName("video")
     var video: SearchAllCount? = null

    @SerializedName("live_room")
     var live_room: SearchAllCount? = null

    @SerializedName("media_bangumi")
     var media_bangumi: SearchAllCount? = null

    @SerializedName("media_ft")
     var media_ft: SearchAllCount? = null

    override fun toString(): String {
        return "SearchAllCountWrapper(video=$video, bili_user=$bili_user, live_room=$live_room, media_bangumi=$media_bangumi, media_ft=$media_ft)"
    }

}
