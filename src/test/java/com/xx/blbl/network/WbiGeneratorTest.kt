/*
 * Checks WbiGenerator's request signing against digests rebuilt by hand. Each test signs a small
 * map with the fixed image and sub keys and reads back the wts the generator added. It then
 * expects w_rid to be the MD5 of the key-sorted, encoded query followed by the listed mixin key.
 */
package com.xx.blbl.network

import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Test

class WbiGeneratorTest {
    private val imgKey = "7cd084941338484aae1ad9425b84077c"
    private val subKey = "4932caff0ff746eab6f01bf08b70ac45"

    // The mixin key these two keys give, as the signing spec lists it.
    private val mixinKey = "ea1db124af3c7062474693fa704f4ff8"

    /**
     * Lowercase hex MD5 of the string's bytes, two digits per byte, the same form w_rid is
     * compared in.
     */
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun signsSortedQueryWithMixinKey() {
        val signed = WbiGenerator().generatorWbi(hashMapOf("foo" to "114", "bar" to "514", "zab" to "1919810"), imgKey, subKey)
        val wts = signed.getValue("wts")
        // The keys are hashed in sorted order, bar, foo, wts, zab, whatever the map's own order,
        // with the generator's wts placed among them.
        assertEquals(md5("bar=514&foo=114&wts=$wts&zab=1919810$mixinKey"), signed["w_rid"])
    }

    @Test
    fun stripsReservedCharactersAndEncodesSpaces() {
        val signed = WbiGenerator().generatorWbi(hashMapOf("keyword" to "a (b)!*'c d"), imgKey, subKey)
        // The characters ( ) ! * ' are dropped from the value, so "a (b)!*'c d" becomes "a bc d".
        // The space stays in the returned map but is hashed as %20.
        assertEquals("a bc d", signed["keyword"])
        val wts = signed.getValue("wts")
        assertEquals(md5("keyword=a%20bc%20d&wts=$wts$mixinKey"), signed["w_rid"])
    }
}
