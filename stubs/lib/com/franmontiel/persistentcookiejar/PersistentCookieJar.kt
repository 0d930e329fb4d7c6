// Small stand-in for the unserved persistent cookie jar library: an OkHttp cookie jar that
// keeps response cookies in memory and in the persistor, and sends the unexpired ones that match.
package com.franmontiel.persistentcookiejar

import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PersistentCookieJar(private val cache: SetCookieCache, private val persistor: CookiePersistor) : CookieJar {
    init {
        // Cookies kept by an earlier run are sent from the start.
        cache.addAll(persistor.loadAll())
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        // Session cookies (no expiry) live only in memory.
        persistor.saveAll(cookies.filter { it.persistent() })
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val expired = cache.filter { it.expiresAt() < now }
        if (expired.isNotEmpty()) {
            cache.removeAll(expired)
            persistor.removeAll(expired)
        }
        return cache.filter { it.matches(url) }
    }
}
