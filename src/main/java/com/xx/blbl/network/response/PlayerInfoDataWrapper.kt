/*
 * Groups the subtitle and interaction parts of a player-info response, which Gson fills from the
 * subtitle and interaction keys.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.interaction.InteractionInfo
import com.xx.blbl.model.subtitle.SubtitleWrapper
import java.io.Serializable

class PlayerInfoDataWrapper: Serializable {
    @SerializedName("subtitle")
    var subtitle: SubtitleWrapper? = null
    @SerializedName("interaction")
    var interaction: InteractionInfo? = null
    /**
     * Either field prints as null when its key was absent.
     */
    override fun toString(): String {
        return "PlayerInfoDataWrapper(subtitle=$subtitle, interaction=$interaction)"
    }
}
