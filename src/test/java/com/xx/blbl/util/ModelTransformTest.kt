/*
 * Builds protobuf danmaku elements and checks that dmProtobuf2DmItems filters them by a weight
 * threshold and maps their fields, modes and VIP colour into items.
 */
package com.xx.blbl.util

import com.xx.blbl.model.proto.Dm
import org.junit.Assert.assertEquals
import org.junit.Test

class ModelTransformTest {
    /**
     * Every element has position 1500, font size 25 and colour 0xffffff.
     */
    private fun elem(id: Long, weight: Int, mode: Int = 1, vip: Boolean = false) = Dm.DanmakuElem.newBuilder()
        .setId(id).setProgress(1500).setContent("弹幕$id").setMode(mode).setFontsize(25).setColor(0xffffff)
        .setWeight(weight).setColorful(if (vip) Dm.DmColorfulType.VipGradualColor else Dm.DmColorfulType.DmColorfulTypeNone)
        .build()

    @Test
    fun weightInRangeDropsLighterDanmaku() {
        val list = listOf(elem(1, 3), elem(2, 5), elem(3, 9))
        // A threshold of 5 drops weight 3 but keeps weight 5, so an element at the threshold
        // passes.
        assertEquals(listOf(2L, 3L), ModelTransform.dmProtobuf2DmItems(list, 5, false).map { it.danmuId })
        // 0 (and anything past 10) filters nothing
        assertEquals(3, ModelTransform.dmProtobuf2DmItems(list, 0, false).size)
        assertEquals(3, ModelTransform.dmProtobuf2DmItems(list, 11, false).size)
    }

    @Test
    fun keepsFieldsMapsModesAndVipColourOnlyWhenAllowed() {
        val list = listOf(elem(1, 1, mode = 4, vip = true), elem(2, 1, mode = 5), elem(3, 1, mode = 6))
        val items = ModelTransform.dmProtobuf2DmItems(list, 0, true)
        // Modes 4 and 5 pass through unchanged, while mode 6 becomes 1.
        assertEquals(listOf(4, 5, 1), items.map { it.mode })
        assertEquals(listOf(1, 0, 0), items.map { it.vipGradient })
        assertEquals(Triple(1500, "弹幕1", 0xffffff), items[0].let { Triple(it.position, it.text, it.textColor) })
        // When the last argument is false, the VIP element gets vipGradient 0.
        assertEquals(0, ModelTransform.dmProtobuf2DmItems(list, 0, false)[0].vipGradient)
    }
}
