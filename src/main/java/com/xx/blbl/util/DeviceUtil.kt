/*
 * Reports device details as strings: the CPU hardware name from /proc/cpuinfo, the manufacturer
 * plus model, and the Android release with its API level.
 */
package com.xx.blbl.util

object DeviceUtil {
    fun getCpuInfo(): String {
        try {
            val fr = java.io.FileReader("/proc/cpuinfo")
            val br = java.io.BufferedReader(fr)
            var text: String = ""

            // Returns the trimmed text after the first colon on the first line whose key starts
            // with "hardware" in any case, so "Hardware : X" gives "X". If no line matches it
            // returns an empty string, and any exception returns the text "null".
            br.use { while (true) {
                text = br.readLine() ?: break

                if (text.isNotEmpty()) {
                    val items = text.split(":")
                    if (items.count() > 1) {
                        val key = items[0].trim().replace(" ", "_")
                        if (key.startsWith("hardware", ignoreCase = true)) return items[1].trim()
                    }
                }
            } }

            return ""
        } catch (e: Exception) {
            e.printStackTrace()
            return "null"
        }
    }

    fun getModel(): String {
        return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL
    }

    fun getOsInfo(): String {
        return "Android " + android.os.Build.VERSION.RELEASE + " API" + android.os.Build.VERSION.SDK_INT
    }
}
