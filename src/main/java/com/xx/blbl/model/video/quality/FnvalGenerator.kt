/*
 * Turns a chosen VideoQuality into an fnval flag sum and a 0 or 1 fourk value.
 */
package com.xx.blbl.model.video.quality

/**
 * 计算fnval的值以获得不同视频类型视频流
 */
object FnvalGenerator {

    /**
     * 获得 fnval
     */
    fun getFnval(vq: VideoQuality): Int {
        return when (vq) {
            // The sum is 4048, and the four top tiers get it; every other quality gets 16.
            VideoQuality.Q4K, VideoQuality.HDR, VideoQuality.Q8K,VideoQuality.Dolby -> 16 + 64 + 128 + 256 + 512 + 1024 + 2048
            else -> 16
        }
    }

    /**
     * 获得 fourk
     */
    fun getFourk(vq: VideoQuality): Int {
        // Example: Q1080P60 (116) gives 0, while Q4K (120) gives 1.
        return if (vq.code >= VideoQuality.Q4K.code) 1 else 0
    }

}
