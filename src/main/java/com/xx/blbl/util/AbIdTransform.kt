/*
 * Converts ids both ways by reading the part after "BV1" as a base-58 number whose digits are
 * positions in TABLE. The number also passes through a fixed bit, a mask and an xor, and two
 * character swaps.
 */
package com.xx.blbl.util

// Converts between numeric video ids (av) and their "BV1…" form.
object AbIdTransform {
    private const val TABLE = "FcwAPNKTMug3GV5Lj7EJnHpWsx4tb8haYeviqBz6rkCy12mUSDQX9RdoZf"
    private const val XOR_CODE = 23442827791579L
    private const val MASK_CODE = 2251799813685247L
    private const val MAX_AID = 1L shl 51
    private const val BASE = 58L

    private fun swap(chars: CharArray, a: Int, b: Int) {
        val t = chars[a]
        chars[a] = chars[b]
        chars[b] = t
    }

    // "BV1xx411c7mD" gives 2.
    fun bv2av(bvid: String): Long {
        val chars = bvid.toCharArray()
        // Each swap undoes itself, so bv2av swaps before decoding and av2bv swaps after encoding.
        swap(chars, 3, 9)
        swap(chars, 4, 7)
        var tmp = 0L
        for (i in 3 until chars.size) {
            tmp = tmp * BASE + TABLE.indexOf(chars[i])
        }
        return (tmp and MASK_CODE) xor XOR_CODE
    }

    // "av2" (or "2") gives "BV1xx411c7mD".
    fun av2bv(av: String): String {
        // A value that is not a number after the prefix throws NumberFormatException.
        val aid = av.removePrefix("av").removePrefix("AV").toLong()
        val chars = "BV1000000000".toCharArray()
        var tmp = (MAX_AID or aid) xor XOR_CODE
        var i = chars.size - 1
        // Digits are written right to left, and positions never reached keep '0'.
        while (tmp > 0) {
            chars[i] = TABLE[(tmp % BASE).toInt()]
            tmp /= BASE
            i--
        }
        swap(chars, 3, 9)
        swap(chars, 4, 7)
        return String(chars)
    }
}
