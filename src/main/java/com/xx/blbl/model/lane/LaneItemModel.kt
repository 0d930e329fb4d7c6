/*
 * Gson maps one season card into this class. The string fields default to empty and badge_info to
 * null, so a card can still bind when the reply leaves out a key.
 */
package com.xx.blbl.model.lane

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.series.BadgeInfoModel
import java.io.Serializable

// One season card in a lane or in the all-series list.
class LaneItemModel : Serializable {
    @SerializedName("season_id")
    var season_id: Long = 0

    @SerializedName("title")
    var title: String = ""

    @SerializedName("cover")
    var cover: String = ""

    @SerializedName("desc")
    var desc: String = ""

    /**
     * The JSON key is camel case, unlike the snake case keys around it, so renaming this
     * annotation would break the mapping.
     */
    @SerializedName("subTitle")
    var subTitle: String = ""

    /**
     * Null when the card carries no badge.
     */
    @SerializedName("badge_info")
    var badge_info: BadgeInfoModel? = null

    override fun toString(): String {
        return "LaneItemModel(season_id=$season_id, title='$title', cover='$cover', desc='$desc', subTitle='$subTitle', badge_info=$badge_info)"
    }
}
