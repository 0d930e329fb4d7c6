/*
 * Checks that AbIdTransform turns av numbers, with or without the "av" prefix, into BV ids and
 * back, including a round trip of a large aid.
 */
package com.xx.blbl.util

import org.junit.Assert.assertEquals
import org.junit.Test

class AbIdTransformTest {
    @Test
    fun convertsBothWays() {
        assertEquals(170001L, AbIdTransform.bv2av("BV17x411w7KC"))
        assertEquals("BV17x411w7KC", AbIdTransform.av2bv("av170001"))
        assertEquals("BV1xx411c7mD", AbIdTransform.av2bv("2"))
        val aid = 1054803170L
        assertEquals(aid, AbIdTransform.bv2av(AbIdTransform.av2bv("av$aid")))
    }
}
