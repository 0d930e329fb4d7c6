/*
 * Runs NetworkManager calls against the local server through HostTest.call, which turns the main
 * looper until the callback answers. The tests check state that lasts across calls: sign-in,
 * folder contents and search paging. HostTest resets the login after every test, so each test
 * starts signed out and signs in by QR first when it needs an account.
 */
package com.xx.blbl.network

import com.xx.blbl.AppController
import com.xx.blbl.HostTest
import com.xx.blbl.model.search.SearchType
import com.xx.blbl.util.AbIdTransform
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The app's own NetworkManager against the local server, one test per kind of state the jobs rely on.
class NetworkManagerServerTest : HostTest() {
    /**
     * A getter, so each use reads the AppController instance of the current run.
     */
    private val net get() = AppController.instance.networkManager

    // QR sign-in as the app does it; the phone's scan is the opening of the QR URL.
    private fun signIn(): Long {
        val qr = call { net.getQRLoginInfo(it) }!!.data!!
        // Polling before the scan must not sign in, so a later 0 shows that opening the URL is
        // what changed the answer.
        assertEquals(86101, call { net.checkSignInResult(qr.qrcode_key, it) }!!.data!!.code)
        OkHttpClient().newCall(Request.Builder().url(qr.url).build()).execute().close()
        assertEquals(0, call { net.checkSignInResult(qr.qrcode_key, it) }!!.data!!.code)
        return call { net.getUserDetailInfo(it) }!!.data!!.mid
    }

    @Test
    fun qrSignInThenAccountAnswersSignedIn() {
        assertFalse(call { net.getUserDetailInfo(it) }!!.data!!.isLogin)
        val mid = signIn()
        val user = call { net.getUserDetailInfo(it) }!!.data!!
        assertTrue(user.isLogin)
        assertEquals(mid, user.mid)
        assertTrue(net.cookiePersistor.loadAll().any { it.name() == "bili_jct" })
    }

    @Test
    fun addToFolderThenListIt() {
        val mid = signIn()
        val folder = call { net.getFavoriteFolders(mid, it) }!!.data!!.list!!.first()
        val bvid = AbIdTransform.av2bv("av100007")
        // Compares by bvid, the field the listing gives, which is why the aid is converted above.
        fun listed() = call { net.getFavoriteFolderDetail(folder.id, 1, 20, it) }!!.data!!.medias.orEmpty().map { it.bvid }
        assertFalse(bvid in listed())
        assertEquals(0, call { net.collection(100007, true, folder.id.toString(), it) }!!.code)
        assertTrue(bvid in listed())
        call { net.collection(100007, false, folder.id.toString(), it) }
        assertFalse(bvid in listed())
    }

    @Test
    fun searchPagesThroughResults() {
        val first = call { net.searchByType(SearchType.Video, "猫", 1, "totalrank", it) }!!.data!!
        val titles = first.result!!.map { it.title }
        // Page one holds every result the server counts, so page two must come back empty.
        assertEquals(first.numResults.toInt(), titles.size)
        assertTrue(titles.all { "猫" in it })
        assertEquals(0, call { net.searchByType(SearchType.Video, "猫", 2, "totalrank", it) }!!.data!!.result!!.size)
    }
}
