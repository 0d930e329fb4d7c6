/*
 * Episode record filled by Gson from JSON, with each property bound to the field named in its
 * SerializedName annotation. Because the class has a no-argument constructor, any field missing
 * from the JSON keeps its default value.
 */
package com.xx.blbl.model.series

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AnimEpisodeInfoModel : Serializable {
    @SerializedName("cover")
    var cover: String = ""
    @SerializedName("duration")
    var duration: Long = 0
    @SerializedName("id")
    var id: Long = 0
    @SerializedName("index_show")
    var index_show: String = ""
    @SerializedName("long_title")
    var long_title: String = ""
    @SerializedName("pub_time")
    var pub_time: String = ""
    @SerializedName("title")
    var title: String = ""

    /**
     * Lists every field, so logging an instance shows the whole episode record.
     */
    override fun toString(): String {
        return "AnimEpisodeInfoModel(cover='$cover', duration=$duration, id=$id, index_show='$index_show', long_title='$long_title', pub_time='$pub_time', title='$title')"
    }


}
