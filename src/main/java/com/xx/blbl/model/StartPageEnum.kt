/*
 * Start page choices with display labels; the order values don't follow declaration order, since
 * Hot is declared first but has order 1.
 */
package com.xx.blbl.model

enum class StartPageEnum (val order:Int , val showName:String){
    Hot(1,"热门"),
    Recommend(0,"推荐"),
    Category(2,"分区"),
    Dynamic(3,"动态"),
    History(4,"历史"),
    Collection(5,"收藏"),
    FollowingAnimation(6,"追番"),
    FollowingSeries(7,"追剧"),
    LaterWatch(8,"稍后观看")
}
