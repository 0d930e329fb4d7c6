/*
 * Opens Settings from the tab bar, picks options from row dialogs, and checks both the value the
 * row shows and its effect elsewhere. The effects checked are the cache directory, the tab of the
 * next start, the restarted activity's theme, and the player's quality, continuation and danmaku
 * settings. settings sets rows, which shown and choose then read. Rows are scrolled into view by
 * position first, so positions index the adapter, not the visible children.
 */
package com.xx.blbl.ui

import android.content.res.Resources
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import b.l.R
import com.kuaishou.akdanmaku.ui.DanmakuView
import com.xx.blbl.AppController
import com.xx.blbl.Tv
import com.xx.blbl.model.ContinuationPlayEnum
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.model.video.quality.VideoQuality
import com.xx.blbl.module.TempManager
import com.xx.blbl.ui.fragment.VideoPlayerFragment
import com.xx.blbl.util.HandleClick
import com.xx.blbl.util.PreferenceUtil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// The Settings page through the tab bar and remote keys: a choice is shown, stored and used where the app reads it.
class SettingsTest : ScreenTest() {
    private lateinit var rows: RecyclerView


    // Starts the app and opens Settings from the tab bar on a category.
    private fun settings(category: Int = R.id.button_setting_common) {
        start()
        press(tv.activity.findViewById(R.id.button_setting))
        press(tv.activity.findViewById(category))
        rows = tv.activity.findViewById(R.id.recyclerViewSetting)
    }

    /**
     * A row's current value is its text_sub.
     */
    private fun shown(pos: Int) = rows.at(pos).findViewById<TextView>(R.id.text_sub).text.toString()

    /**
     * The dialog a row click opened is the latest one Robolectric recorded.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    // Picks option `which` in the dialog of row pos.
    private fun choose(pos: Int, which: Int) {
        open(rows, pos)
        // The item is clicked by position with no view; its id is the same number as its position.
        dialog().listView.performItemClick(null, which, which.toLong())
        tv.settle()
    }

    @Test
    fun clearCacheEmptiesTheCacheAndShowsTheNewSize() {
        // A 4096-byte file makes the shown size end in KB before clearing.
        val file = File(AppController.instance.cacheDir, "img").apply { writeBytes(ByteArray(4096)) }
        settings()
        assertTrue(shown(0).endsWith("KB"))
        open(rows, 0)
        // Confirming deletes the cache, and the row then reads 0B.
        press(dialog().getButton(AlertDialog.BUTTON_POSITIVE))
        assertFalse(file.exists())
        assertEquals("0B", shown(0))
    }

    @Test
    fun startPageChosenIsWhereTheNextStartOpens() {
        settings()
        choose(3, 3)
        assertEquals("历史", shown(3))
        // A fresh start opens on the chosen tab, marked by button_me being selected.
        start()
        assertTrue(tv.activity.findViewById<View>(R.id.button_me).isSelected)
    }

    @Test
    fun themeChosenRestylesTheAppAndIsKept() {
        settings()
        val first = tv.activity
        choose(5, 2)
        // Choosing a theme recreates the activity; the single resumed activity is the new
        // instance.
        val restyled = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        assertNotSame(first, restyled)
        // Resolves colorAccent from a theme, so the restyled activity must carry Theme_My_Blue's
        // colour.
        fun accent(theme: Resources.Theme) = TypedValue().also { theme.resolveAttribute(android.R.attr.colorAccent, it, true) }.data
        assertEquals(accent(ContextThemeWrapper(AppController.instance, R.style.Theme_My_Blue).theme), accent(restyled.theme))
        // A new TempManager reports Theme_My_Blue, so the choice outlives the activity.
        assertEquals(R.style.Theme_My_Blue, TempManager().theme)
    }

    @Test
    fun playerRowsWarnAboutVipQualityAndSetTheContinuation() {
        settings(R.id.button_setting_play)
        // Option 2 is a VIP quality: the toast warns, yet the row still shows 1080P+ as chosen.
        choose(0, 2)
        assertEquals(tv.activity.getString(R.string.change_resolution_need_vip), ShadowToast.getTextOfLatestToast())
        assertEquals(VideoQuality.Q1080PLUS.showName, shown(0))
        // The enum's order doubles as the dialog index.
        choose(3, ContinuationPlayEnum.CurrentList.order)
        assertEquals(ContinuationPlayEnum.CurrentList.showName, shown(3))
        // A hot video opened after that plays with the rest of the list after it.
        tv.input("back")
        // Back on the home tab, the focus is in its page again.
        assertTrue(page("tab0")!!.requireView().hasFocus())
        // The home tab's only visible child page holds the hot list; single() fails if none or
        // several are visible.
        val hot = page("tab0")!!.childFragmentManager.fragments.single { it.isVisible }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val videos = (hot.adapter as BaseAdapter<*>).dataSource.map { (it as VideoModel).aid }
        open(hot, 0)
        assertEquals(videos[0], player()!!.videoModel.aid)
        // With CurrentList, opening a of [a, b, c] passes [b, c] as the player's list.
        assertEquals(videos.drop(1), (player()!!.requireArguments().getSerializable("list") as List<*>).map { (it as VideoModel).aid })
    }

    @Test
    fun danmakuFilterAndAlphaReachThePlayer() {
        settings(R.id.button_setting_dm)
        // Row 7 option 4 shows weight 5, and row 1 option 4 shows alpha 0.5.
        choose(7, 4)
        choose(1, 4)
        assertEquals(listOf("5", "0.5"), listOf(shown(7), shown(1)))
        // Video 100001 from the hot list leads to the player, whose danmaku view is read next.
        HandleClick.clickDetail(tv.activity, call { AppController.instance.networkManager.getHotVideos(1, 20, it) }!!.data!!.list!!.first { it.aid == 100001L })
        tv.settle()
        val danmaku = player()!!.requireView().findViewById<DanmakuView>(R.id.danmaku_view)
        // Weight 5 keeps 前排 (9) and 蛋要先炒 (8) and drops 看饿了 (4) and 学会了 (2).
        idleUntil { danmaku.items.size >= 2 }
        // A further 1000 of settling lets a late third item appear before the list is compared.
        tv.settle(1000)
        assertEquals(listOf("前排", "蛋要先炒"), danmaku.items.map { it.text })
        assertEquals(0.5f, danmaku.textAlpha)
    }
}
