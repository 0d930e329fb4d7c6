/*
 * Lists video codecs, each with a numeric code, a display name and a short lowercase prefix.
 */
package com.xx.blbl.model.player

/**
 * 视频编码
 */
enum class VideoCodecEnum(val code: Int, val showName: String, val value: String) {

    AVC(0, "AVC", "avc"),

    /**
     * hev and hvc are the two prefixes DashMediaModel.isHevc accepts.
     */
    HEVC(1, "HEVC", "hev"),

    AV1(2, "AV1", "av01"),

    HVC1(3, "HVC1", "hvc"),

    HEVCDolbyVision(4, "DVH", "dvh"),

    VP9(5, "VP9", "vp")
}
