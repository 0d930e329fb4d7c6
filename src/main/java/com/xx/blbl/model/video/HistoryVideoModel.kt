/*
 * One shape serves both the history and the favourite-folder lists. Any key a reply lacks leaves
 * its field at 0, empty or null, so code that reads one kind of item must not rely on fields only
 * the other kind fills.
 */
package com.xx.blbl.model.video

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.favorite.FolderStatModel
import java.io.Serializable

// An item of the watch history or of a favourite folder. Times are in seconds.
class HistoryVideoModel : Serializable {
    @SerializedName("title")
    var title: String = ""

    @SerializedName("cover")
    var cover: String = ""

    // Set for articles, which the history list leaves out.
    @SerializedName("covers")
    var covers: List<String>? = null

    @SerializedName("uri")
    var uri: String = ""

    @SerializedName("bvid")
    var bvid: String = ""

    @SerializedName("badge")
    var badge: String = ""

    @SerializedName("author_mid")
    var author_mid: String = ""

    @SerializedName("author_name")
    var author_name: String = ""

    @SerializedName("author_face")
    var author_face: String = ""

    /**
     * Progress is in seconds. HistoryListAdapter.updateItem stores a millisecond player report
     * here divided by 1000, so 90500 ms becomes 90 and the fraction is dropped.
     */
    @SerializedName("progress")
    var progress: Long = 0

    @SerializedName("duration")
    var duration: Long = 0

    @SerializedName("view_at")
    var view_at: Long = 0

    @SerializedName("fav_time")
    var fav_time: Long = 0

    /**
     * HistoryListAdapter.updateItem matches entries by history.oid against an aid and writes the
     * new cid here. Items whose history is null are never updated by it.
     */
    @SerializedName("history")
    var history: HistoryModel? = null

    @SerializedName("cnt_info")
    var cnt_info: FolderStatModel? = null

    override fun toString(): String {
        return "HistoryVideoModel(title='$title', cover='$cover', covers=$covers, uri='$uri', bvid='$bvid', badge='$badge', author_mid='$author_mid', author_name='$author_name', author_face='$author_face', progress=$progress, duration=$duration, view_at=$view_at, fav_time=$fav_time, history=$history, cnt_info=$cnt_info)"
    }
}
