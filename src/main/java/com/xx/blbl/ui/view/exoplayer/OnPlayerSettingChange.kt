package com.xx.blbl.ui.view.exoplayer

/**
 * Choices in the player settings panel that need new streams. Each value is an index into the list
 * the panel was given.
 */
interface OnPlayerSettingChange {
    fun onVideoQualityChange(index: Int)
    fun onSubtitleChange(index: Int)
    fun onVideoCodecChange(index: Int)
    fun onAudioChange(index: Int)
}
