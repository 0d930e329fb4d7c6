/*
 * Describes one Dolby audio stream with its primary and backup URLs, codec, segment base and size.
 * Unlike DashMediaModel, it is not Serializable and has no URL-ordering helper.
 */
package com.xx.blbl.model.player

import com.google.gson.annotations.SerializedName

class DolbyAudioModel {
    @SerializedName("id")
    var id:Long = 0
    @SerializedName("base_url")
    var base_url:String = ""
    /**
     * Null when the JSON has no backup list.
     */
    @SerializedName("backup_url")
    var backup_url:ArrayList<String>? = null
    @SerializedName("bandwidth")
    var bandwidth:Int = 0
    @SerializedName("mime_type")
    var mime_type:String = ""
    @SerializedName("codecs")
    var codecs:String = ""
    @SerializedName("segment_base")
    var segment_base:DashSegmentBaseModel? = null
    @SerializedName("size")
    var size:Int = 0
    override fun toString(): String {
        return "DolbyAudioModel(id=$id, base_url='$base_url', backup_url=$backup_url, bandwidth=$bandwidth, mime_type='$mime_type', codecs='$codecs', segment_base=$segment_base, size=$size)"
    }


}
