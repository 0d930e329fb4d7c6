package com.xx.blbl

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.xx.blbl.ui.MainActivity
import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start command's host: runs MainActivity as a TV does, against the local server, reads remote-control keys
 * from standard input (one per line: up, down, left, right, ok, back, menu, `text WORD`, `wait MS`, `shot FILE.png`),
 * lets the app settle after each and prints the screen.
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
            tv.input(line)
            println("> $line")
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

// A remote control and a screen reader for one running MainActivity.
class Tv(val activity: Activity) {
    private var toasts = ShadowToast.shownToastCount()

    companion object {
        fun start(): Tv {
            InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
            val tv = Tv(Robolectric.buildActivity(MainActivity::class.java).setup().get())
            tv.settle()
            return tv
        }
    }

    // Lets time pass until the main looper and the network have been quiet for a while.
    fun settle(quietMs: Long = 300, maxMs: Long = 8000) = HostTest.settle(quietMs, maxMs)

    private val keys = mapOf(
        "up" to KeyEvent.KEYCODE_DPAD_UP, "down" to KeyEvent.KEYCODE_DPAD_DOWN,
        "left" to KeyEvent.KEYCODE_DPAD_LEFT, "right" to KeyEvent.KEYCODE_DPAD_RIGHT,
        "ok" to KeyEvent.KEYCODE_DPAD_CENTER, "back" to KeyEvent.KEYCODE_BACK, "menu" to KeyEvent.KEYCODE_MENU
    )
    private val directions = mapOf(
        KeyEvent.KEYCODE_DPAD_UP to View.FOCUS_UP, KeyEvent.KEYCODE_DPAD_DOWN to View.FOCUS_DOWN,
        KeyEvent.KEYCODE_DPAD_LEFT to View.FOCUS_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT to View.FOCUS_RIGHT
    )

    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun input(line: String) {
        val word = line.substringAfter(' ', "")
        when (line.substringBefore(' ')) {
            "wait" -> settle(word.toLong(), word.toLong() + 8000)
            "text" -> (window().currentFocus as? TextView)?.append(word)
            "shot" -> shot(File(word))
            else -> key(keys[line] ?: error("unknown key: $line"))
        }
        settle()
    }

    private fun window() = dialog()?.window ?: activity.window

    // Sends the key to the dialog on top or the activity; an unhandled arrow moves the focus, as the input system does.
    fun key(code: Int) {
        val target = dialog()
        val handled = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).map {
            val event = KeyEvent(it, code)
            target?.dispatchKeyEvent(event) ?: activity.dispatchKeyEvent(event)
        }[0]
        val direction = directions[code]
        if (!handled && direction != null) {
            val root = window().decorView
            val focused = root.findFocus()
            (if (focused == null) root else focused.focusSearch(direction))?.requestFocus(direction)
        }
    }

    fun shot(file: File) {
        val root = window().decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    // Every shown view that has an id or a text, indented by depth, with the focused one marked; then dialog and toast.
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
        if (id != null || text != null) {
            out.append("  ".repeat(depth)).append(id ?: view.javaClass.simpleName)
            if (text != null) out.append(" \"").append(text.replace("\n", " ")).append('"')
            if (view.isFocused) out.append("  <focus>")
            out.append('\n')
            next++
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), next, out)
    }
}
