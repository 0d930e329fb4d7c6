/*
 * Maps each live quality level to a numeric code and its display text.
 */
package com.xx.blbl.model.live

enum class LiveQuality(val code: Int, val showName: String) {
    /**
     * Codes rise from 2 to 4 in declaration order, so each code equals ordinal plus two.
     */
    Fluent(2, "流畅"),
    StandardDefinition(3, "高清"),
    HighDefinition(4, "原画")
}
