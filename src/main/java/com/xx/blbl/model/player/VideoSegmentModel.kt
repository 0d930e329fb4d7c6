/*
 * One piece of a segmented durl stream: its place in the order, its length, main URL and optional
 * backups. Unlike PlayInfoModel, which lists it, this class is not Serializable.
 */
package com.xx.blbl.model.player

import com.google.gson.annotations.SerializedName

class VideoSegmentModel {
    @SerializedName("order")
    var order: Int = 0

    @SerializedName("length")
    var length:Long = 0

    @SerializedName("url")
    var url:String = ""

    @SerializedName("backup_url")
    var backup_url:ArrayList<String>? = null

    override fun toString(): String {
        return "VideoSegmentModel(order=$order, length=$length, url='$url', backup_url=$backup_url)"
    }


}
