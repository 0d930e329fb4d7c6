package com.xx.blbl

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.zxing.BinaryBitmap
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.xx.blbl.ui.MainActivity
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start command's host: runs MainActivity as a TV does, against the local server, reads remote-control keys
 * from standard input (one per line: up, down, left, right, ok, back, menu, enter, `hold KEY` for a long press,
 * `text WORD`, `wait MS`, `shot FILE.png`, `scan` for a phone reading the QR code on screen), lets the app settle
 * after each and prints the screen of the activity it is showing.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TvHost : HostTest() {
    @Test
    fun run() {
        val tv = Tv.start()
        println(tv.screen())
        while (true) {
            val line = readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            if (tv.activity.isFinishing) break
            println("> $line")
            tv.input(line)
            println(tv.screen())
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(TvHost::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

// A remote control and a screen reader for one running MainActivity; prints the toasts shown after the first `toasts`.
class Tv(activity: Activity, private var toasts: Int) {
    // The activity shown: once it is destroyed (a theme change recreates it), the MainActivity resumed in its place.
    var activity = activity
        private set
        get() {
            if (field.isDestroyed) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .lastOrNull { it is MainActivity }?.let { field = it }
            return field
        }

    companion object {
        fun start(): Tv {
            InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
            val toasts = ShadowToast.shownToastCount()
            val tv = Tv(Robolectric.buildActivity(MainActivity::class.java).setup().get(), toasts)
            tv.settle()
            return tv
        }
    }

    // Lets time pass until the main looper and the network have been quiet for a while.
    fun settle(quietMs: Long = 300, maxMs: Long = 8000) = HostTest.settle(quietMs, maxMs)

    private val keys = mapOf(
        "up" to KeyEvent.KEYCODE_DPAD_UP, "down" to KeyEvent.KEYCODE_DPAD_DOWN,
        "left" to KeyEvent.KEYCODE_DPAD_LEFT, "right" to KeyEvent.KEYCODE_DPAD_RIGHT,
        "ok" to KeyEvent.KEYCODE_DPAD_CENTER, "back" to KeyEvent.KEYCODE_BACK, "menu" to KeyEvent.KEYCODE_MENU,
        "enter" to KeyEvent.KEYCODE_ENTER
    )
    private val directions = mapOf(
        KeyEvent.KEYCODE_DPAD_UP to View.FOCUS_UP, KeyEvent.KEYCODE_DPAD_DOWN to View.FOCUS_DOWN,
        KeyEvent.KEYCODE_DPAD_LEFT to View.FOCUS_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT to View.FOCUS_RIGHT
    )

    // The dialog on top: the last shown of those still showing.
    private fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    fun input(line: String) {
        val word = line.substringAfter(' ', "")
        when (line.substringBefore(' ')) {
            "wait" -> settle(word.toLong(), word.toLong() + 8000)
            "text" -> (window().currentFocus as? TextView)?.append(word)
            "shot" -> shot(File(word))
            "scan" -> scan()
            "hold" -> key(keys[word] ?: error("unknown key: $word"), held = true)
            else -> key(keys[line] ?: error("unknown key: $line"))
        }
        settle()
    }

    private fun window() = dialog()?.window ?: activity.window

    // Sends the key to the dialog on top or the activity; an unhandled arrow moves the focus, as the input system does.
    // A held key repeats from the key-repeat timeout on, its first repeat flagged as a long press, until the long-press
    // timeout has passed. If another window took the focus meanwhile, the up reaches the first one canceled.
    fun key(code: Int, held: Boolean = false) {
        val target = dialog()
        fun send(event: KeyEvent) {
            val handled = target?.dispatchKeyEvent(event) ?: activity.dispatchKeyEvent(event)
            val direction = directions[code]
            if (!handled && direction != null && event.action == KeyEvent.ACTION_DOWN) {
                val root = window().decorView
                val focused = root.findFocus()
                (if (focused == null) root else focused.focusSearch(direction))?.requestFocus(direction)
            }
        }
        val down = KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, code, 0)
        send(down)
        if (held) {
            val looper = shadowOf(Looper.getMainLooper())
            looper.idleFor(Duration.ofMillis(ViewConfiguration.getKeyRepeatTimeout().toLong()))
            var repeat = 1
            while (SystemClock.uptimeMillis() - down.downTime <= ViewConfiguration.getLongPressTimeout()) {
                val flags = if (repeat == 1) KeyEvent.FLAG_LONG_PRESS else 0
                send(KeyEvent.changeTimeRepeat(down, SystemClock.uptimeMillis(), repeat++, flags))
                looper.idleFor(Duration.ofMillis(ViewConfiguration.getKeyRepeatDelay().toLong()))
            }
        }
        val up = KeyEvent(down.downTime, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0)
        send(if (dialog() === target) up else KeyEvent.changeFlags(up, KeyEvent.FLAG_CANCELED))
    }

    private fun render(): Bitmap {
        val root = window().decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }

    fun shot(file: File) = file.outputStream().use { render().compress(Bitmap.CompressFormat.PNG, 100, it) }

    // The phone's part of QR sign-in: its camera watches the screen until it reads a QR code (at most 2 min), then
    // it opens the code's URL.
    fun scan() {
        val end = System.nanoTime() + 120_000_000_000
        var url = read()
        while (url == null && System.nanoTime() < end) {
            settle(100, 500)
            url = read()
        }
        if (url == null) return println("no QR code on screen")
        println("scanned $url")
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().close()
    }

    private fun read(): String? {
        val bitmap = render()
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return try { QRCodeReader().decode(image).text } catch (e: ReaderException) { null }
    }

    // Every shown view that has an id or a text, and the focused one (marked), indented by depth; then dialog and toast.
    fun screen(): String {
        val out = StringBuilder("== screen ==\n")
        dump(activity.window.decorView, 0, out)
        dialog()?.let { out.append("== dialog ==\n"); dump(it.window!!.decorView, 0, out) }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            out.append("== toast: ${ShadowToast.getTextOfLatestToast()}\n")
        }
        return out.toString().trimEnd()
    }

    private fun dump(view: View, depth: Int, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        var next = depth
        if (id != null || text != null || view.isFocused) {
            out.append("  ".repeat(depth)).append(id ?: view.javaClass.simpleName)
            if (text != null) out.append(" \"").append(text.replace("\n", " ")).append('"')
            if (view.isFocused) out.append("  <focus>")
            out.append('\n')
            next++
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), next, out)
    }
}
