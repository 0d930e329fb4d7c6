/*
 * Gson-mapped section holding a list of VideoModel episodes along with its id, type, title and
 * episode_id.
 */
package com.xx.blbl.model.series

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.video.VideoModel
import java.io.Serializable

//用来记录各种section 如 正片 PV预告 会员花絮
class SectionModel : Serializable {
    @SerializedName("episode_id")
    var episode_id: Long = 0

    /**
     * Stays null, not empty, when the JSON has no episodes field, so callers must check for null.
     */
    @SerializedName("episodes")
    var episodes: List<VideoModel>? = null

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("title")
    var title: String = ""

    /**
     * Embeds the whole episodes list, so the output grows with the number of episodes.
     */
    override fun toString(): String {
        return "SectionModel(episode_id=$episode_id, episodes=$episodes, id=$id, type=$type, title='$title')"
    }
}
