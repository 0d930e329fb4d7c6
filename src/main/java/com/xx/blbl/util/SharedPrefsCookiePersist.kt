package com.xx.blbl.util

import android.content.Context
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import com.xx.blbl.network.NetworkManager
import okhttp3.Cookie
import okhttp3.HttpUrl

// Keeps cookies in SharedPreferences, one entry per cookie.
class SharedPrefsCookiePersist(context: Context) : CookiePersistor {
    private val prefs = context.getSharedPreferences("cookies", Context.MODE_PRIVATE)

    private fun key(cookie: Cookie) = "${cookie.name()}@${cookie.domain()}${cookie.path()}"

    // Each entry is "domain|Set-Cookie text"; the domain gives the URL the text is parsed against.
    override fun loadAll(): List<Cookie> {
        return prefs.all.values.mapNotNull { value ->
            val text = value as? String ?: return@mapNotNull null
            HttpUrl.parse("https://${text.substringBefore("|")}/")?.let { Cookie.parse(it, text.substringAfter("|")) }
        }
    }

    override fun saveAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { editor.putString(key(it), "${it.domain()}|$it") }
        editor.apply()
    }

    override fun removeAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { editor.remove(key(it)) }
        editor.apply()
    }

    /**
     * Stores a "name=value; name2=value2" cookie string, as a WebView reports it, for the domain
     * requests go to (the API host, or the server setting). Returns true when one was stored.
     */
    fun saveCookieFromString(cookies: String): Boolean {
        val host = NetworkManager.server ?: HttpUrl.get(NetworkManager.baseUrl)
        val domain = host.topPrivateDomain() ?: host.host()
        val parsed = cookies.split(";").mapNotNull { pair ->
            val name = pair.substringBefore("=").trim()
            if (name.isEmpty() || !pair.contains("=")) return@mapNotNull null
            Cookie.Builder().name(name).value(pair.substringAfter("=").trim()).domain(domain).path("/").build()
        }
        saveAll(parsed)
        return parsed.isNotEmpty()
    }
}
