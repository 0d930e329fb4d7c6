/*
 * Choices for what playback does when a video ends, each with an order and a display label.
 */
package com.xx.blbl.model

enum class ContinuationPlayEnum (val order:Int, val showName:String){
    Disable(0,"什么都不做"),
    Recommend(1,"播推荐视频"),
    CurrentList(2,"播列表中的下一个"),
    PlayEpisode(3,"播剧集和PV中的下一个")
}
