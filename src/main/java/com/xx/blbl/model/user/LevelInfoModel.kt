/*
 * Holds level progress read from JSON: the current level plus current_min, current_exp and
 * next_exp values.
 */
package com.xx.blbl.model.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LevelInfoModel : Serializable {
    @SerializedName("current_exp")
    var current_exp: Int = 0

    @SerializedName("current_level")
    var current_level: Int = 0

    @SerializedName("current_min")
    var current_min: Int = 0

    /**
     * Declared as String, unlike its Int siblings, so arithmetic against current_exp needs parsing
     * first; an absent key yields an empty string rather than zero.
     */
    @SerializedName("next_exp")
    var next_exp: String = ""

    override fun toString(): String {
        return "LevelInfoModel(current_level=$current_level, current_min=$current_min, current_exp=$current_exp, next_exp='$next_exp')"
    }
}
