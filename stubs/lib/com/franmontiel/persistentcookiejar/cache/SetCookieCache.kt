// Small stand-in for the unserved persistent cookie jar library: the in-memory cookie set.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

// Holds one cookie per name, domain, path and host-only flag; a newer one replaces the older.
class SetCookieCache : Iterable<Cookie> {
    private val cookies = LinkedHashMap<String, Cookie>()

    private fun key(c: Cookie) = "${c.name()}|${c.domain()}|${c.path()}|${c.hostOnly()}|${c.secure()}"

    @Synchronized
    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { cookies[key(it)] = it }
    }

    @Synchronized
    fun removeAll(old: Collection<Cookie>) {
        old.forEach { cookies.remove(key(it)) }
    }

    // Iterates over a copy, so the cache may change meanwhile.
    @Synchronized
    override fun iterator(): Iterator<Cookie> = ArrayList(cookies.values).iterator()
}
