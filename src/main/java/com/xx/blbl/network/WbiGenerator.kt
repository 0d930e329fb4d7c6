/*
 * generatorWbi copies the params into a key-sorted map, strips the characters !'()* from the
 * values and adds wts. It then percent-encodes and joins the pairs into a query, hashes that query
 * followed by the mixin key, and adds the hash as w_rid.
 */
package com.xx.blbl.network

import java.net.URLEncoder
import java.security.MessageDigest

// Signs query parameters for the *Wbi endpoints: adds wts (seconds) and w_rid.
class WbiGenerator {
    private val mixinKeyEncTab = intArrayOf(
        46, 47, 18, 2, 53, 8, 23, 32, 15, 50, 10, 31, 58, 3, 45, 35, 27, 43, 5, 49,
        33, 9, 42, 19, 29, 28, 14, 39, 12, 38, 41, 13, 37, 48, 7, 16, 24, 55, 40, 61,
        26, 17, 0, 1, 60, 51, 30, 4, 22, 25, 54, 21, 56, 59, 6, 63, 57, 62, 11, 36,
        20, 34, 44, 52
    )

    // The first 32 characters of imgKey + subKey taken in table order.
    private fun mixinKey(imgKey: String, subKey: String): String {
        val raw = imgKey + subKey
        val sb = StringBuilder()
        for (i in mixinKeyEncTab) {
            // Indices at or past the length of raw are skipped, so short keys give a mixin key
            // shorter than 32 characters.
            if (i < raw.length) sb.append(raw[i])
        }
        return sb.toString().take(32)
    }

    /**
     * URLEncoder writes a space as +, so it becomes %20 here, e.g. "a b" is encoded as a%20b.
     */
    private fun encode(s: String): String = URLEncoder.encode(s, "UTF-8").replace("+", "%20")

    fun generatorWbi(params: HashMap<String, String>, imgKey: String, subKey: String): Map<String, String> {
        // Sorting by key fixes the order the hash covers. For example, mid and keyword are joined
        // as keyword=…&mid=…&wts=….
        val signed = sortedMapOf<String, String>()
        params.forEach { (k, v) -> signed[k] = v.filterNot { it in "!'()*" } }
        signed["wts"] = (System.currentTimeMillis() / 1000).toString()
        val query = signed.entries.joinToString("&") { "${encode(it.key)}=${encode(it.value)}" }
        val digest = MessageDigest.getInstance("MD5").digest((query + mixinKey(imgKey, subKey)).toByteArray())
        // Each byte is formatted as two lowercase hex digits, giving 32 characters in all.
        signed["w_rid"] = digest.joinToString("") { "%02x".format(it) }
        return signed
    }
}
