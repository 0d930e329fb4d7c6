/*
 * Reads and writes typed settings in the private "settings" preferences file, which is looked up
 * again on every call. Each put uses apply, so it returns at once and a get made right after it
 * already sees the new value.
 */
package com.xx.blbl.util

import android.content.Context
import android.content.SharedPreferences

// Settings kept in one SharedPreferences file, under the keys the callers name.
object PreferenceUtil {
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * Reading a key that was stored as another type throws ClassCastException, so each key must
     * keep one type across its get and put.
     */
    fun getBoolean(context: Context, key: String, default: Boolean): Boolean = prefs(context).getBoolean(key, default)

    fun getInt(context: Context, key: String, default: Int): Int = prefs(context).getInt(key, default)

    fun getFloat(context: Context, key: String, default: Float): Float = prefs(context).getFloat(key, default)

    /**
     * A missing key reads as the empty string, never null.
     */
    fun getString(context: Context, key: String): String = prefs(context).getString(key, "") ?: ""

    fun putBoolean(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()

    fun putInt(context: Context, key: String, value: Int) = prefs(context).edit().putInt(key, value).apply()

    fun putFloat(context: Context, key: String, value: Float) = prefs(context).edit().putFloat(key, value).apply()

    fun putString(context: Context, key: String, value: String) = prefs(context).edit().putString(key, value).apply()

    // Keeps the raw Set-Cookie headers of the last response that set any.
    fun putCookies(context: Context, cookies: HashSet<String>) = prefs(context).edit().putStringSet("cookies", cookies).apply()
}
