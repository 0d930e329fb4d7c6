/*
 * Gson model for a combined action result. It holds three Boolean flags, like, coin and fav, plus
 * an Int multiply; they default to false and 0.
 */
package com.xx.blbl.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TripleActionResultModel : Serializable{
    @SerializedName("like")
    var like:Boolean = false

    @SerializedName("coin")
    var coin:Boolean = false

    @SerializedName("fav")
    var fav:Boolean = false

    @SerializedName("multiply")
    var multiply:Int = 0

    override fun toString(): String {
        return "TripleActionResultModel(like=$like, coin=$coin, fav=$fav, multiply=$multiply)"
    }

}
