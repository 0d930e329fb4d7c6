/*
 * Holds one entry's content, color, progress and mode as mutable, serializable fields with a
 * readable toString.
 */
package com.xx.blbl.model.dm

import java.io.Serializable

class DmModel :Serializable{
    var content = ""
    var color = 0
    var progress = 0
    var mode = 0
    override fun toString(): String {
        return "DmModel(content='$content', color=$color, progress=$progress, mode=$mode)"
    }
}
