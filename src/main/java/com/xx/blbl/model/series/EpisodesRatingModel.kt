/*
 * Holds a rating whose score arrives as text rather than a number, so callers must parse it
 * themselves.
 */
package com.xx.blbl.model.series

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EpisodesRatingModel : Serializable {
    @SerializedName("score")
    var score : String = ""

    override fun toString(): String {
        return "EpisodesRatingModel(score='$score')"
    }
}
