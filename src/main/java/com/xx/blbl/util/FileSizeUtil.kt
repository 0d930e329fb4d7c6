package com.xx.blbl.util

import java.io.File
import java.util.Locale

object FileSizeUtil {
    // Size in bytes of a file, or of everything under a directory.
    fun getFileSizes(file: File): Long {
        if (!file.exists()) return 0
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { getFileSizes(it) } ?: 0
    }

    // For example 1536 gives "1.50KB".
    fun formatFileSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return if (unit == 0) "${size}B" else String.format(Locale.US, "%.2f%s", value, units[unit])
    }
}
