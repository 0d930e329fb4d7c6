/*
 * Lists video quality tiers with their numeric codes and display labels; codes ascend in
 * declaration order, which FnvalGenerator.getFourk relies on when it compares codes.
 */
package com.xx.blbl.model.video.quality

enum class VideoQuality(val code: Int,val showName:String) {

    Q240P(6,"240P"),
    Q360P(16,"360P"),
    Q480P(32,"480P"),
    Q720P(64,"720P"),
    Q720P60(74,"720P60"),
    Q1080P(80,"1080P"),
    Q1080PLUS(112,"1080P+"),
    Q1080P60(116,"1080P60"),
    /**
     * Code 120 is the threshold that getFourk compares against.
     */
    Q4K(120,"4K"),
    HDR(125,"HDR"),
    Dolby(126,"Dolby Vision"),
    Q8K(127,"8K");
}
