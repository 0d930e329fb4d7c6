/*
 * Describes one folder read by Gson: ids, title, cover fields, the Long values mtime and ctime, a
 * media count, and a nested FolderStatModel of counters.
 */
package com.xx.blbl.model.favorite

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FolderDetailModel : Serializable {
    @SerializedName("id")
    var id = 0L

    @SerializedName("fid")
    var fid = 0L

    @SerializedName("mid")
    var mid = 0L

    @SerializedName("title")
    var title = ""

    @SerializedName("cover")
    var cover = ""

    @SerializedName("cover_type")
    var cover_type = 0

    /**
     * Nullable, unlike the other fields; toString embeds its own toString, or null when the key
     * was missing.
     */
    @SerializedName("cnt_info")
    var cnt_info : FolderStatModel ?= null

    @SerializedName("mtime")
    var mtime = 0L

    @SerializedName("ctime")
    var ctime = 0L

    @SerializedName("media_count")
    var media_count = 0

    override fun toString(): String {
        return "FolderDetailModel(id=$id, fid=$fid, mid=$mid, title='$title', cover='$cover', cover_type=$cover_type, cnt_info=$cnt_info, ctime=$ctime, mtime=$mtime, media_count=$media_count)"
    }
}
