/*
 * Base for screen tests. start stores the privacy agreement and any integer preferences before
 * Tv.start(), so they are in place when the app starts. The other helpers do three jobs: look
 * pages up by fragment tag, focus a view and send OK, and scroll a RecyclerView so that the row's
 * holder exists before it is read.
 */
package com.xx.blbl.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.AppController
import com.xx.blbl.HostTest
import com.xx.blbl.Tv
import com.xx.blbl.ui.fragment.VideoPlayerFragment
import com.xx.blbl.util.PreferenceUtil
import org.junit.Assert.assertTrue

// A screen driven with remote keys: start past the privacy dialog, find pages, press views, read lists.
abstract class ScreenTest : HostTest() {
    /**
     * Set by start; any helper used before start throws.
     */
    lateinit var tv: Tv

    fun start(vararg prefs: Pair<String, Int>) {
        PreferenceUtil.putBoolean(AppController.instance, "userAgree", true)
        prefs.forEach { (key, value) -> PreferenceUtil.putInt(AppController.instance, key, value) }
        tv = Tv.start()
    }

    fun page(tag: String) = (tv.activity as MainActivity).supportFragmentManager.findFragmentByTag(tag)
    fun player() = page("videoPlayer") as VideoPlayerFragment?

    fun press(view: View) {
        // A view that cannot take focus fails the test here, so the OK key never reaches some
        // other view.
        assertTrue(view.requestFocus())
        tv.input("ok")
    }

    // The row at pos, scrolled into view.
    fun RecyclerView.at(pos: Int): View {
        scrollToPosition(pos)
        settle()
        // The !! fails if the holder at pos is still not laid out after settling.
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    fun open(list: RecyclerView, pos: Int, id: Int = R.id.click_view) = press(list.at(pos).findViewById<View>(id))
    fun RecyclerView.data() = (adapter as BaseAdapter<*>).dataSource
    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}
