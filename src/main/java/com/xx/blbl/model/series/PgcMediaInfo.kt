/*
 * Media details read by Gson from JSON. areas stays null when the field is absent, while the
 * string fields default to empty.
 */
package com.xx.blbl.model.series

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PgcMediaInfo : Serializable {
    @SerializedName("areas")
    var areas: List<Int>? = null
    @SerializedName("cover")
    var cover: String = ""
    @SerializedName("horizontal_picture")
    var horizontal_picture: String = ""
    @SerializedName("media_id")
    var media_id: Long = 0
}
