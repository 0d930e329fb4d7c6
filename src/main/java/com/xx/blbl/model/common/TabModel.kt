/*
 * Gson model for a tab with a type and a name, both strings that default to empty when the JSON
 * omits them.
 */
package com.xx.blbl.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TabModel : Serializable{
    @SerializedName("type")
    var type:String = ""
    @SerializedName("name")
    var name:String = ""

    override fun toString(): String {
        return "TabModel(type='$type', name='$name')"
    }

}
