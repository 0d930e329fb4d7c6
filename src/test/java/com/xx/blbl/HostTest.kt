package com.xx.blbl

import android.os.Looper
import java.time.Duration
import com.xx.blbl.module.TempManager
import com.xx.blbl.network.NetResultCallback
import localserver.LocalServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The host's part of a Robolectric run: the local server from stubs/ started once, the app pointed at it by its
 * setting before AppController starts, and network answers delivered on the main looper as on a device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
abstract class HostTest {
    companion object {
        lateinit var server: LocalServer

        @BeforeClass
        @JvmStatic
        fun host() {
            if (!::server.isInitialized) server = LocalServer.start(0)
            System.setProperty("blbl.server", server.origin())
            // Retrofit picks the main-thread executor when it sees an Android VM as the app starts.
            if (jvmName == null) jvmName = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
        }

        private var jvmName: String? = null

        // Runs the main looper, with its clock following real time, until done (network answers delivered).
        fun idleUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
            val end = System.nanoTime() + timeoutMs * 1_000_000
            while (!done() && System.nanoTime() < end) step()
            check(done()) { "no answer within $timeoutMs ms" }
        }

        // Lets time pass until the main looper has had nothing to do for quietMs (at most maxMs).
        fun settle(quietMs: Long = 300, maxMs: Long = 8000) {
            val end = System.nanoTime() + maxMs * 1_000_000
            var quiet = 0L
            while (quiet < quietMs && System.nanoTime() < end) quiet = if (step()) 0 else quiet + 10
        }

        private fun step(): Boolean {
            val looper = shadowOf(Looper.getMainLooper())
            val busy = !looper.isIdle
            looper.idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
            return busy
        }

        // QR sign-in through the app's NetworkManager; opening the QR URL is what a phone's scan does. Gives the mid.
        fun signIn(): Long {
            val net = AppController.instance.networkManager
            val qr = call { net.getQRLoginInfo(it) }!!.data!!
            OkHttpClient().newCall(Request.Builder().url(qr.url).build()).execute().close()
            assertEquals(0, call { net.checkSignInResult(qr.qrcode_key, it) }!!.data!!.code)
            return call { net.getUserDetailInfo(it) }!!.data!!.mid
        }

        fun <T> call(request: (NetResultCallback<T>) -> Unit): T? {
            var answered = false
            var result: T? = null
            var error: Throwable? = null
            request(object : NetResultCallback<T> {
                override fun onResponse(x: T?) { result = x; answered = true }
                override fun onFailure(t: Throwable?) { error = t; answered = true }
            })
            idleUntil { answered }
            error?.let { throw AssertionError("request failed", it) }
            return result
        }
    }

    @Before
    fun started() {
        System.setProperty("java.vm.name", jvmName!!)
    }

    @After
    fun stopApp() {
        stopKoin()
        // The app's state object lives as long as the JVM: the next start is signed out, as in a new process.
        TempManager.instance.apply { clearUserInfo(); isLogin = false }
    }
}
