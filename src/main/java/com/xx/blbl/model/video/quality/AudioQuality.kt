/*
 * Maps each selectable audio stream quality to its numeric code and display label.
 */
package com.xx.blbl.model.video.quality

enum class AudioQuality(val code: Int,val showName:String) {
    Q64K(30216,"64Kbps"),
    Q132K(30232,"132Kbps"),
    Q192K(30280,"192Kbps"),
    DolbyAtoms(30250,"Dolby Atmos"),
    Lossless(30251,"Hi-Res"),
}
