package com.xx.blbl.ui.view.exoplayer

/**
 * Choices in the player settings panel that the running player applies at once.
 */
interface OnPlayerSettingInnerChange {
    fun onPlaybackSpeedChange(speed: Float)
    // Index into the screen_ratios array.
    fun onAspectRatioChange(index: Int)
    fun onDmEnableChange(enable: Boolean)
    fun onDmAlpha(alpha: Float)
    fun onDmTextSize(size: Int)
    // DmScreenArea.area of the chosen area.
    fun onDmScreenArea(area: Int)
    fun onDmSpeed(speed: Int)
    fun onDmAllowTop(allow: Boolean)
    fun onDmAllowBottom(allow: Boolean)
}
