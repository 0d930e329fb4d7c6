/*
 * Gson model for a cursor object with max, view_at, business and ps. The numbers default to 0 and
 * business to an empty string.
 */
package com.xx.blbl.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CursorModel : Serializable{

    /**
     * max and view_at are Long, so values past the Int range parse without overflowing.
     */
    @SerializedName("max")
    var max:Long = 0
    @SerializedName("view_at")
    var view_at:Long = 0

    @SerializedName("business")
    var business:String =""

    @SerializedName("ps")
    var ps:Int = 0

    override fun toString(): String {
        return "CursorModel(max=$max, view_at=$view_at, business='$business', ps=$ps)"
    }


}
