/*
 * Holds one search suggestion read by Gson, as a value and a name string; toString labels it
 * SuggestWordModel.
 */
package com.xx.blbl.model.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SearchSuggestModel : Serializable {
    @SerializedName("value")
    var value = ""
    @SerializedName("name")
    var name = ""
    override fun toString(): String {
        return "SuggestWordModel(value='$value', name='$name')"
    }

}
