/*
 * Holds one live-room module header parsed by Gson; any key missing from the JSON leaves its field
 * at the zero or empty default set here.
 */
package com.xx.blbl.model.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LiveRoomModule: Serializable {
    @SerializedName("id")
    var id:Long = 0
    @SerializedName("pic")
    var pic:String =""
    @SerializedName("title")
    var title:String = ""
    @SerializedName("type")
    var type:Int = 0
    @SerializedName("sort")
    var sort:Int = 0
    override fun toString(): String {
        return "LiveRoomModule(id=$id, pic='$pic', title='$title', type=$type, sort=$sort)"
    }
}
