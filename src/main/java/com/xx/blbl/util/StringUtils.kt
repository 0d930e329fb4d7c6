package com.xx.blbl.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Text for counts, times (seconds) and dates (unix seconds) shown in the cells.
object StringUtils {
    // 9999 stays "9999", 12345 gives "1.2万", 123456789 gives "1.2亿".
    fun genShowCount(count: Long): String {
        return when {
            count >= 100_000_000 -> String.format(Locale.US, "%.1f亿", count / 100_000_000.0)
            count >= 10_000 -> String.format(Locale.US, "%.1f万", count / 10_000.0)
            else -> count.toString()
        }
    }

    private fun formatDate(seconds: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(seconds * 1000))

    // Publish date: "MM-dd" within the current year, else "yyyy-MM-dd".
    fun genShowDate(seconds: Long): String {
        val sameYear = formatDate(seconds, "yyyy") == formatDate(System.currentTimeMillis() / 1000, "yyyy")
        return formatDate(seconds, if (sameYear) "MM-dd" else "yyyy-MM-dd")
    }

    // Date and time of a history entry.
    fun genShowDate2(seconds: Long): String = formatDate(seconds, "yyyy-MM-dd HH:mm")

    // Full publish time on the detail page.
    fun getShowDate4Player(seconds: Long): String = formatDate(seconds, "yyyy-MM-dd HH:mm:ss")

    // 75 gives "01:15", 3675 gives "1:01:15".
    fun genShowTime(seconds: Long): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s) else String.format(Locale.US, "%02d:%02d", m, s)
    }

    // 75 gives "1分15秒", 3675 gives "1小时1分15秒".
    fun second2ShowTime(seconds: Long): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return (if (h > 0) "${h}小时" else "") + (if (h > 0 || m > 0) "${m}分" else "") + "${s}秒"
    }

    // 1 gives "周一" … 7 gives "周日".
    fun weekInt2Str(day: Int): String {
        val names = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
        return if (day in 1..7) names[day - 1] else ""
    }

    // True for an optionally signed integer or decimal, such as "3", "-2" or "0.5".
    fun isNumber(text: String): Boolean = Regex("-?\\d+(\\.\\d+)?").matches(text.trim())
}
