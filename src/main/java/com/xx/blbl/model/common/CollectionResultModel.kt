/*
 * Gson model for a collection result carrying one prompt flag, which stays false unless the JSON
 * sets it.
 */
package com.xx.blbl.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CollectionResultModel : Serializable{
    @SerializedName("prompt")
    var prompt: Boolean = false
    override fun toString(): String {
        return "CollectionResultModel(prompt=$prompt)"
    }
}
