/*
 * Pairs a module header with its room entries, which Gson fills from the keys list and
 * module_info; either may stay null.
 */
package com.xx.blbl.model.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LiveRoomWrapper : Serializable {
    @SerializedName("list")
    var list: List<LiveRoomItem>? = null

    @SerializedName("module_info")
    var module_info: LiveRoomModule? = null
    /**
     * Prints the list under the label room_list, though its JSON key is list.
     */
    override fun toString(): String {
        return "LiveRoomWrapper(module_info=$module_info, room_list=$list)"
    }


}
