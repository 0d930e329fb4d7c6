/*
 * Gson-mapped variable record with string ids, a float value and integer flags.
 */
package com.xx.blbl.model.interaction

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InteractionVariableModel : Serializable {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("id_v2")
    var id_v2: String = ""

    /**
     * type defaults to 1 rather than 0, so a payload without this key yields type 1.
     */
    @SerializedName("type")
    var type: Int = 1

    @SerializedName("is_show")
    var is_show: Int = 0

    /**
     * value is a Float, so fractional numbers from the JSON are kept.
     */
    @SerializedName("value")
    var value: Float = 0f

    @SerializedName("name")
    var name: String = ""

    override fun toString(): String {
        return "InteractionVariableModel(value=$value, id='$id', id_v2='$id_v2', type=$type, is_show=$is_show, name='$name')"
    }
}
