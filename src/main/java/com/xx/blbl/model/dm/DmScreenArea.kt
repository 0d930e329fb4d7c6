package com.xx.blbl.model.dm

// Part of the screen danmaku may use; area is the stored value of pref dmScreenArea.
enum class DmScreenArea(val area: Int, val showName: String) {
    OneEighth(0, "1/8"),
    OneSixth(1, "1/6"),
    Quarter(2, "1/4"),
    Half(3, "1/2"),
    ThreeQuarter(4, "3/4"),
    Full(5, "全屏")
}
