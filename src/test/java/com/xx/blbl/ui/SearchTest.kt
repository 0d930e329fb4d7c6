package com.xx.blbl.ui

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import b.l.R
import com.google.android.material.tabs.TabLayout
import com.xx.blbl.AppController
import com.xx.blbl.HostTest
import com.xx.blbl.Tv
import com.xx.blbl.model.search.HotWordModel
import com.xx.blbl.model.search.SearchItemModel
import com.xx.blbl.model.search.SearchType
import com.xx.blbl.ui.fragment.VideoPlayerFragment
import com.xx.blbl.ui.fragment.detail.VideoDetailFragment
import com.xx.blbl.ui.viewHolder.search.SearchResultPageViewHolder
import com.xx.blbl.util.HandleClick
import com.xx.blbl.util.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// The search tab and the tag search page through MainActivity and remote keys, against the local server.
class SearchTest : HostTest() {
    // Remote-control helpers, shared with VideoDetailTest.
    companion object {
        fun startTv(vararg prefs: Pair<String, Any>): Tv {
            val app = AppController.instance
            PreferenceUtil.putBoolean(app, "userAgree", true)
            prefs.forEach { (k, v) -> if (v is Boolean) PreferenceUtil.putBoolean(app, k, v) else PreferenceUtil.putInt(app, k, v as Int) }
            return Tv.start()
        }

        fun Tv.press(view: View) {
            assertTrue(view.requestFocus())
            input("ok")
        }

        fun Tv.page(tag: String) = (activity as MainActivity).supportFragmentManager.findFragmentByTag(tag)
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
        fun RecyclerView.texts(id: Int) = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
        fun pick(index: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it.getChildAt(index), index, 0) }

        // Lets the app run until the value is the expected one (network answers take their time), then compares.
        fun <T> assertSoon(expected: T, actual: () -> T) {
            runCatching { HostTest.idleUntil { runCatching { actual() == expected }.getOrDefault(false) } }
            assertEquals(expected, actual())
        }

        // The clickable view showing the text (or "n、text") under this view, once it is there.
        fun View.cell(text: String): View {
            fun walk(v: View): View? = if (v is TextView && (v.text.toString() == text || v.text.endsWith("、$text"))) v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
            runCatching { HostTest.idleUntil { walk(this) != null } }
            var v = walk(this) ?: error("no cell $text")
            while (!v.isClickable) v = v.parent as View
            return v
        }
    }

    private val app get() = AppController.instance
    private lateinit var tv: Tv
    private lateinit var screen: View

    // The search tab, with video results opening the detail page; or the tag search page, as a detail page's tag opens it.
    private fun start(tagSearch: Boolean = false) {
        tv = startTv("showVideoDetail" to true)
        if (tagSearch) HandleClick.clickTag(tv.activity, 2, "old_channel", "家常菜") else tv.press(tv.activity.findViewById(R.id.button_search))
        tv.settle()
        screen = tv.page(if (tagSearch) "search" else "tab5")!!.requireView()
    }

    private fun <T : View> find(id: Int): T = screen.findViewById(id)
    private fun shown(id: Int) = find<View>(id).visibility == View.VISIBLE
    private fun keywords(id: Int) = (find<RecyclerView>(id).adapter as BaseAdapter<*>).dataSource.map { (it as HotWordModel).keyword }
    private fun tabs() = find<TabLayout>(R.id.tab_search_result).let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }
    private fun strings(vararg ids: Int) = ids.map { app.getString(it) }
    private fun toasted(id: Int) = ShadowToast.showedToast(app.getString(id))

    // The result page of the selected tab, and its grid.
    private fun resultPage() = find<ViewPager2>(R.id.view_pager_result).let { pager ->
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem) as SearchResultPageViewHolder?
    }

    private fun results() = resultPage()?.recyclerView

    // Waits for the video page's own first page, then compares it with the server's.
    private fun assertResults(keyword: String, order: String = "totalrank") {
        val expected = call { app.networkManager.searchByType(SearchType.Video, keyword, 1, order, it) }!!.data!!.result!!.map { it.aid }
        assertSoon(expected) { resultPage()?.takeIf { !it.loading }?.let { (it.recyclerView.adapter as BaseAdapter<*>).dataSource.map { (it as SearchItemModel).aid } } }
    }

    private fun chooseOrder(index: Int, label: String) {
        tv.press(find(R.id.button_order))
        pick(index)
        tv.settle()
        assertEquals(label, screen.text(R.id.text_order))
    }

    @Test
    fun keyboardTypesSuggestsAndSearches() {
        start()
        val keyboard = find<View>(R.id.view_keyboard)
        "mao".forEach { tv.press(keyboard.cell(it.toString())) }
        assertEquals("mao", screen.text(R.id.edit_text))
        // The server suggests hot words by their pinyin.
        assertSoon(listOf("猫咪")) { keywords(R.id.recycler_view_center) }
        tv.press(keyboard.cell("删除"))
        assertEquals("ma", screen.text(R.id.edit_text))
        tv.press(keyboard.cell("清空"))
        val placeholder = app.getString(R.string.search)
        // The placeholder is no text: delete leaves it and search asks for a keyword.
        tv.press(keyboard.cell("删除"))
        assertEquals(placeholder, screen.text(R.id.edit_text))
        tv.press(keyboard.cell(placeholder))
        assertTrue(toasted(R.string.empty_keyword))
        // So does the field's own search key.
        val toasts = ShadowToast.shownToastCount()
        assertTrue(find<View>(R.id.edit_text).requestFocus())
        tv.input("enter")
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals(app.getString(R.string.empty_keyword), ShadowToast.getTextOfLatestToast())
        // A typed keyword with no videos: the video tab says so, the user tab holds the match.
        find<TextView>(R.id.edit_text).text = "本地观众"
        find<TextView>(R.id.edit_text).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertSoon(true) { toasted(R.string.search_empty) }
        assertEquals(strings(R.string.search_video, R.string.search_user), tabs())
        // The video page bound anew while it still waits for another keyword's videos shows none of them.
        resultPage()!!.apply { bindVideo(SearchType.Video, null, "猫咪"); bindVideo(SearchType.Video, null, "本地观众") }
        tv.settle()
        assertEquals(emptyList<Any>(), (results()!!.adapter as BaseAdapter<*>).dataSource)
    }

    @Test
    fun hotWordSearchShowsTabsPagesAndOrders() {
        start()
        tv.press(find<View>(R.id.recycler_view_end).cell("猫咪"))
        assertResults("猫咪")
        assertFalse(shown(R.id.view_keyboard))
        // Only types with results get a tab; videos always come first.
        assertEquals(strings(R.string.search_video, R.string.search_live, R.string.search_user), tabs())
        // A short first page is the last: reaching the grid's end asks for nothing more.
        results()!!.scrollToPosition(results()!!.adapter!!.itemCount - 1)
        tv.settle()
        assertFalse(toasted(R.string.search_empty))
        chooseOrder(1, "最多播放")
        assertResults("猫咪", "click")
        // The order is offered on the video tab only.
        tv.press(find<TabLayout>(R.id.tab_search_result).getTabAt(1)!!.view)
        assertFalse(shown(R.id.button_order))
        // Results longer than a page open at the first, not at the load-more row the grid showed while it waited.
        tv.input("back")
        tv.press(find<View>(R.id.recycler_view_end).cell("美食"))
        assertResults("美食")
        assertEquals(0, resultPage()!!.layoutManager.findFirstVisibleItemPosition())
    }

    @Test
    fun resultsOpenTheirPages() {
        start()
        tv.press(find<View>(R.id.recycler_view_end).cell("猫咪"))
        assertResults("猫咪")
        // The remote reaches a result: right from the tab bar into the grid.
        assertTrue(tv.activity.findViewById<View>(R.id.button_live).requestFocus())
        tv.input("right")
        val card = results()!!.findContainingViewHolder(screen.findFocus())!!
        val chosen = (results()!!.adapter as BaseAdapter<*>).dataSource[card.bindingAdapterPosition] as SearchItemModel
        tv.input("ok")
        assertEquals(chosen.aid, (tv.page("videoDetail") as VideoDetailFragment).avid)
        tv.input("back")
        // A live room plays, whatever the detail page setting.
        tv.press(find<TabLayout>(R.id.tab_search_result).getTabAt(1)!!.view)
        tv.press(results()!!.cell("两只猫睡觉直播"))
        assertEquals(30003L, (tv.page("videoPlayer") as VideoPlayerFragment).videoModel.aid)
        tv.input("back")
        tv.press(find<TabLayout>(R.id.tab_search_result).getTabAt(2)!!.view)
        tv.press(results()!!.cell("猫咪日记"))
        assertEquals("猫咪日记", tv.page("userSpace")!!.requireView().text(R.id.text_title))
        // An anime result opens its series page.
        repeat(2) { tv.input("back") }
        tv.press(find<View>(R.id.recycler_view_end).cell("星海旅人"))
        assertSoon(app.getString(R.string.search_animation)) { tabs().getOrNull(1) }
        // The new search opens on its video page, the one the order button belongs to.
        assertResults("星海旅人")
        assertTrue(shown(R.id.button_order))
        tv.press(find<TabLayout>(R.id.tab_search_result).getTabAt(1)!!.view)
        tv.press(results()!!.cell("星海旅人"))
        assertEquals(600001L, tv.page("seriesDetail")!!.requireArguments().getLong("seasonId"))
    }

    @Test
    fun backReturnsToKeyboardAndRecentSearches() {
        start()
        tv.press(find<View>(R.id.recycler_view_end).cell("黑洞"))
        assertResults("黑洞")
        tv.input("back")
        assertFalse(shown(R.id.view_search_result))
        assertTrue(shown(R.id.view_keyboard))
        assertEquals(app.getString(R.string.search), screen.text(R.id.edit_text))
        assertSoon("黑洞") { keywords(R.id.recycler_view_center).lastOrNull() }
        tv.press(find<View>(R.id.recycler_view_center).cell("黑洞"))
        assertResults("黑洞")
        // Without results on screen, BACK goes to the home tab.
        tv.input("back")
        tv.input("back")
        assertTrue(tv.page("tab0")!!.isVisible)
    }

    @Test
    fun tagSearchPageSearchesTypesPicksAndGoesBack() {
        start(tagSearch = true)
        assertEquals("家常菜", screen.text(R.id.edit_search))
        assertResults("家常菜")
        chooseOrder(2, "最新发布")
        assertResults("家常菜", "pubdate")
        tv.press(find(R.id.button_clear))
        assertTrue(shown(R.id.view_hot_search))
        assertFalse(shown(R.id.view_search_result))
        assertTrue(find<View>(R.id.edit_search).requestFocus())
        tv.key(KeyEvent.KEYCODE_ENTER)
        assertTrue(toasted(R.string.empty_keyword))
        // Typing asks for suggestions; picking one searches it.
        find<TextView>(R.id.edit_search).append("星海")
        tv.press(find<View>(R.id.recyclerViewSuggest).cell("星海旅人 第二季"))
        assertSoon(app.getString(R.string.search_animation)) { tabs().getOrNull(1) }
        tv.press(find<TabLayout>(R.id.tab_search_result).getTabAt(1)!!.view)
        // BACK shows the hot words and the recent searches, newest first; both search again.
        tv.input("back")
        val chips = find<ViewGroup>(R.id.view_flex_layout)
        assertSoon(listOf("星海旅人 第二季", "家常菜")) { (0 until minOf(2, chips.childCount)).map { (chips.getChildAt(it) as TextView).text.toString() } }
        // A new search opens on its video page and keeps the chosen order, as its label says.
        tv.press(chips.cell("家常菜"))
        assertResults("家常菜", "pubdate")
        assertEquals("最新发布", screen.text(R.id.text_order))
        tv.input("back")
        tv.press(find<View>(R.id.recyclerViewHotSearch).cell("黑洞"))
        assertResults("黑洞", "pubdate")
        tv.input("back")
        tv.input("back")
        assertNull(tv.page("search"))
    }
}
