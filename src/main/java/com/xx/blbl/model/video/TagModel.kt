/*
 * Gson model of a video tag with its id, name and type; toString prints only the id and the name.
 */
package com.xx.blbl.model.video

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TagModel:Serializable {
    @SerializedName("tag_id")
    var tag_id:Long=0
    @SerializedName("tag_name")
    var tag_name:String= ""
    @SerializedName("tag_type")
    var tag_type:String= ""
    override fun toString(): String {
        return "TagModel(tag_id=$tag_id, tag_name='$tag_name')"
    }
}
