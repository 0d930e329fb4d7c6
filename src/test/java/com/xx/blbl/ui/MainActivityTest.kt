package com.xx.blbl.ui

import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.google.android.material.tabs.TabLayout
import com.xx.blbl.AppController
import com.xx.blbl.HostTest
import com.xx.blbl.Tv
import com.xx.blbl.model.StartPageEnum
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.ListDataModel
import com.xx.blbl.ui.fragment.user.SignInFragment
import com.xx.blbl.util.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// The app shell through MainActivity and remote keys, against the local server.
class MainActivityTest : HostTest() {
    private val app get() = AppController.instance

    // Starts with the privacy terms accepted and, if given, a stored start page.
    private fun start(startPage: Int? = null): Tv {
        PreferenceUtil.putBoolean(app, "userAgree", true)
        startPage?.let { PreferenceUtil.putInt(app, "defaultStartPage", it) }
        return Tv.start()
    }

    private fun Tv.press(view: View) {
        assertTrue(view.requestFocus())
        input("ok")
    }

    private fun Tv.press(id: Int) = press(activity.findViewById<View>(id))

    private fun Tv.fragment(tag: String) = (activity as MainActivity).supportFragmentManager.findFragmentByTag(tag)!!

    // The one list on screen: pages hidden by their tab or off-screen in a pager are left out.
    private fun Tv.list(): RecyclerView {
        val found = ArrayList<RecyclerView>()
        fun walk(v: View) {
            if (v is RecyclerView && v.isShown && v.getGlobalVisibleRect(Rect())) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found.single()
    }

    private fun RecyclerView.titles() = (adapter as BaseAdapter<*>).dataSource.map { (it as VideoModel).title }

    // Counts the times the list's content is given anew: its rows told as inserted from the top.
    private fun RecyclerView.reloads(): () -> Int {
        var n = 0
        adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { if (positionStart == 0 && itemCount > 1) n++ }
        })
        return { n }
    }

    private fun titles(request: (NetResultCallback<BaseResponse<ListDataModel<VideoModel>>>) -> Unit) =
        call(request)!!.data!!.list!!.map { it.title }

    @Test
    fun privacyDialogUntilAccepted() {
        val first = Tv.start()
        val refused = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(refused.isShowing)
        first.press(refused.getButton(AlertDialog.BUTTON_NEGATIVE))
        assertTrue(first.activity.isFinishing)

        val second = Tv.start()
        val accepted = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(accepted.isShowing)
        second.press(accepted.getButton(AlertDialog.BUTTON_POSITIVE))
        assertFalse(accepted.isShowing)
        assertFalse(second.activity.isFinishing)
        assertTrue(PreferenceUtil.getBoolean(app, "userAgree", false))

        val shown = ShadowDialog.getShownDialogs().size
        Tv.start()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun storedStartPagePicksTheTab() {
        val tv = start(StartPageEnum.Collection.order)
        assertTrue(tv.activity.findViewById<View>(R.id.button_me).isSelected)
        assertFalse(tv.activity.findViewById<View>(R.id.button_home).isSelected)
        val me = tv.fragment("tab4")
        assertTrue(me.isVisible)
        val topTabs = me.requireView().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(StartPageEnum.Collection.showName, topTabs.getTabAt(topTabs.selectedTabPosition)!!.text)
    }

    @Test
    fun tabKeySwitchesThePageAndReloadsIt() {
        val tv = start()
        tv.press(R.id.button_category)
        assertTrue(tv.fragment("tab1").isVisible)
        assertFalse(tv.fragment("tab0").isVisible)
        val list = tv.list()
        val ranking = titles { app.networkManager.getRanking(0, it) }
        assertEquals(ranking, list.titles())

        val reloads = list.reloads()
        tv.press(R.id.button_category)
        assertEquals(1, reloads())
        assertEquals(ranking, list.titles())
        // Made again (as on rotation), the app keeps the tab it showed.
        tv.activity.recreate()
        tv.settle()
        assertTrue(tv.fragment("tab1").isVisible)
        assertFalse(tv.fragment("tab0").isVisible)
        assertTrue(tv.activity.findViewById<View>(R.id.button_category).isSelected)
    }

    @Test
    fun menuReloadsTheVisibleList() {
        val tv = start()
        val list = tv.list()
        // The list starts with the first page (the next ones follow as it nears its end).
        val hot = titles { app.networkManager.getHotVideos(1, 24, it) }
        assertEquals(hot, list.titles().take(hot.size))
        val reloads = list.reloads()
        tv.input("menu")
        assertEquals(1, reloads())
        assertEquals(hot, list.titles().take(hot.size))
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val tv = start()
        tv.key(KeyEvent.KEYCODE_BACK)
        assertFalse(tv.activity.isFinishing)
        assertEquals(app.getString(R.string.app_exit), ShadowToast.getTextOfLatestToast())
        // The app reads the wall clock; settle lets it pass along with the looper's.
        settle(2500, 2600)
        tv.key(KeyEvent.KEYCODE_BACK)
        assertFalse(tv.activity.isFinishing)
        settle(1000, 1200)
        tv.key(KeyEvent.KEYCODE_BACK)
        assertTrue(tv.activity.isFinishing)
    }

    @Test
    fun avatarOpensSignInWhenSignedOut() {
        val tv = start()
        tv.press(R.id.image_avatar)
        val page = tv.fragment("signIn") as SignInFragment
        assertTrue(page.isVisible)
        assertEquals(View.GONE, tv.activity.findViewById<View>(R.id.myTabView).visibility)
        // The QR's key is one the server issued and waits on for a scan.
        assertEquals(86101, call { app.networkManager.checkSignInResult(page.currentKey, it) }!!.data!!.code)
        // Closing the page stops its polling.
        tv.input("back")
        assertEquals(View.VISIBLE, tv.activity.findViewById<View>(R.id.myTabView).visibility)
    }
}
