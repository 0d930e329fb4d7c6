/*
 * Walks the Home, Category and Dynamic tabs with remote keys and compares each list with the local
 * server's answer to the same request. Helpers pick a Home top tab by its view, read a list's data
 * source, and bind every row of a list to read the text it shows. They also scroll a row into
 * place to get its holder. Series pages are recognised by the season description the server holds
 * for the season id.
 */
package com.xx.blbl.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.google.android.material.tabs.TabLayout
import com.xx.blbl.AppController
import com.xx.blbl.HostTest
import com.xx.blbl.Tv
import com.xx.blbl.model.lane.LaneItemModel
import com.xx.blbl.model.lane.LaneInfoModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.ui.fragment.main.DynamicFragment
import com.xx.blbl.ui.viewHolder.LaneViewHolder
import com.xx.blbl.ui.viewHolder.series.SeriesTimeLineViewHolder
import com.xx.blbl.util.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

// The Home, Category and Dynamic tabs through MainActivity and remote keys, against the local server.
class BrowseTabsTest : HostTest() {
    private val app get() = AppController.instance
    private val net get() = app.networkManager

    /**
     * Only the privacy agreement is stored, so the app opens past the consent dialog.
     */
    private fun start(): Tv {
        PreferenceUtil.putBoolean(app, "userAgree", true)
        return Tv.start()
    }

    // QR sign-in through NetworkManager; the phone's scan is the opening of the QR URL.

    private fun Tv.press(view: View) {
        assertTrue(view.requestFocus())
        input("ok")
    }

    private fun Tv.fragment(tag: String) = (activity as MainActivity).supportFragmentManager.findFragmentByTag(tag)

    // Picks a top tab of the Home tab and returns the list of its page.
    private fun Tv.homePage(position: Int): RecyclerView {
        // The Home tab's fragment is tagged "tab0", and each of its top-tab pages is a child
        // tagged "page" plus its position.
        val home = fragment("tab0")!!
        press(home.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(position)!!.view)
        return home.childFragmentManager.findFragmentByTag("page$position")!!.list()
    }

    private fun Fragment.list() = requireView().findViewById<RecyclerView>(R.id.recyclerView)

    private fun RecyclerView.titles() = (adapter as BaseAdapter<*>).dataSource.map {
        // Lanes, lane cells and plain videos each carry a title, so one list of strings covers
        // every kind of list these tests read.
        when (it) { is LaneInfoModel -> it.title; is LaneItemModel -> it.title; else -> (it as VideoModel).title }
    }

    // The text each row of the list shows in view `id`, every row bound as the list binds it.
    private fun RecyclerView.texts(id: Int): List<String> {
        // Binds each row into a new holder instead of reading on-screen rows, so rows scrolled out
        // of view are counted too. Rows without the view are skipped.
        val a = adapter!!
        return (0 until a.itemCount).mapNotNull { i ->
            val holder = a.createViewHolder(this, a.getItemViewType(i))
            a.bindViewHolder(holder, i)
            holder.itemView.findViewById<TextView>(id)?.text?.toString()
        }
    }

    private fun RecyclerView.row(position: Int): RecyclerView.ViewHolder {
        // The holder exists only once its row is laid out. Scrolling and settling put it there,
        // and the !! fails if it still isn't.
        scrollToPosition(position)
        settle()
        return findViewHolderForAdapterPosition(position)!!
    }

    // The series page on top shows the description of the season the server has under that id.
    private fun Tv.showsSeries(seasonId: Long) =
        screen().contains(call { net.getVideoEpisodes(seasonId, null, it) }!!.result!!.evaluate)

    @Test
    fun recommendTopTabShowsTheFeed() {
        val tv = start()
        // Only the first page of the feed is compared, as the list may already hold more after
        // loading ahead.
        val feed = call { net.getRecommendVideos(1, 24, it) }!!.data!!.item!!.map { it.title }
        assertEquals(feed, tv.homePage(0).titles().take(feed.size))
    }

    @Test
    fun animeLanesCarryTheTimelineWhoseWeekdaysPick() {
        val tv = start()
        val lanes = tv.homePage(2)
        // The empty title at index 1 is the timeline row that the test reads as a
        // SeriesTimeLineViewHolder.
        assertEquals(listOf("番剧", "", "国创"), lanes.titles())
        val timeline = lanes.row(1) as SeriesTimeLineViewHolder
        // The running anime comes out on Saturdays; nothing comes out on Mondays.
        tv.press(timeline.view.findViewById(R.id.button_radio_6))
        // The radio buttons pick a weekday. Saturday, button 6, shows one running anime.
        assertEquals(listOf("星海旅人 第二季"), timeline.adapter.dataSource.map { it.title })
        assertEquals(View.VISIBLE, timeline.recyclerView.visibility)
        tv.press(timeline.view.findViewById(R.id.button_radio_1))
        // On a day with no releases the empty image shows and the list hides.
        assertEquals(View.VISIBLE, timeline.imageEmpty.visibility)
        assertEquals(View.GONE, timeline.recyclerView.visibility)
    }

    @Test
    fun cinemaLanesHaveNoTimeline() {
        val tv = start()
        val lanes = tv.homePage(3)
        assertEquals(listOf("电影", "纪录片", "电视剧", "综艺"), lanes.titles())
        // The first page opens at its first lane, not at the load-more row the list showed while it waited.
        assertEquals(0, (lanes.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }

    @Test
    fun laneMoreOpensTheIndexOfItsTypeButTheFollowLaneHasNone() {
        val tv = start()
        // Picking the shown tab again reloads its lanes into rows that showed others; signed in, the follow lane leads.
        tv.homePage(2)
        tv.homePage(2)
        // Signing in after launch only takes effect for this tab when it is picked again below.
        signIn()
        call { net.followSeries(600002, it) }
        val lanes = tv.homePage(2)
        // The follow lane leads, followed by the timeline row and then the two type lanes.
        assertEquals(listOf("我的追番", "", "番剧", "国创"), lanes.titles())
        val follow = lanes.row(0) as LaneViewHolder
        // The follow lane hides its more button, and pressing its title opens no index page.
        assertEquals(View.GONE, follow.buttonMore.visibility)
        tv.press(follow.textTitle)
        assertNull(tv.fragment("allSeries"))

        // Row 3 is the last type lane. Its more button opens the index tagged "allSeries".
        tv.press((lanes.row(3) as LaneViewHolder).buttonMore)
        val index = tv.fragment("allSeries")!!.list()
        // The index loads by itself after opening, so the test waits until it has rows.
        idleUntil { index.titles().isNotEmpty() }
        assertEquals(listOf("山海小厨"), index.titles())
    }

    @Test
    fun laneAndTimelineCellsOpenTheirSeries() {
        val tv = start()
        val lanes = tv.homePage(2)
        // Row 2 is the first lane after the timeline row, and its first cell's season is the one
        // expected to open.
        val cells = (lanes.row(2) as LaneViewHolder).recyclerView
        val series = (cells.adapter as BaseAdapter<*>).dataSource[0] as LaneItemModel
        tv.press(cells.row(0).itemView.findViewById(R.id.click_view))
        assertTrue(tv.showsSeries(series.season_id))
        // Back returns to the lanes so the timeline can be used next.
        tv.input("back")

        val timeline = lanes.row(1) as SeriesTimeLineViewHolder
        tv.press(timeline.view.findViewById(R.id.button_radio_6))
        val episode = timeline.adapter.dataSource[0]
        tv.press(timeline.recyclerView.row(0).itemView.findViewById(R.id.click_view))
        assertTrue(tv.showsSeries(episode.season_id))
    }

    @Test
    fun categoryTabShowsTheRankingOfThePickedCategory() {
        val tv = start()
        tv.press(tv.activity.findViewById(R.id.button_category))
        val category = tv.fragment("tab1")!!
        val tabs = category.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // The food tab is found by its label, not its position. first throws if no tab has that
        // label.
        val food = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == app.getString(R.string.food) }
        tv.press(tabs.getTabAt(food)!!.view)
        // Exactly one child page should be resumed, the one just picked.
        val page = category.childFragmentManager.fragments.single { it.isResumed }
        val ranking = call { net.getRanking(211, it) }!!.data!!.list!!.map { it.title }
        assertEquals(ranking, page.list().titles())
    }

    @Test
    fun dynamicShowsTheFollowedFeedThenOneUploader() {
        signIn()
        val tv = start()
        tv.press(tv.activity.findViewById(R.id.button_dynamic))
        val view = tv.fragment("tab2")!!.requireView()
        val ups = view.findViewById<RecyclerView>(R.id.recyclerViewLeft)
        val videos = view.findViewById<RecyclerView>(R.id.recyclerViewRight)
        val followed = call { net.getFollowing(it) }!!.data!!.items!!.map { it.user_profile!!.info!! }
        // The left list starts with the all-dynamic entry, followed by each followed uploader in
        // the server's order.
        assertEquals(listOf(app.getString(R.string.all_dynamic)) + followed.map { it.uname }, ups.texts(R.id.text_name))
        // The whole feed, each page asked from the offset the one before gave, shown as the list nears its end.
        val feed = ArrayList<String>()
        // The first request has no offset. Each later one sends the offset the page before
        // returned, until has_more is false.
        var offset: Long? = null
        var pages = 0
        do {
            val page = ++pages
            val data = call { net.getAllDynamic(page, offset, it) }!!.data!!
            feed += data.items!!.map { it.title }
            offset = data.offset
        } while (data.has_more)
        // More than one page proves the paging path is exercised.
        assertTrue(pages > 1)
        // Each pass scrolls to the last row to start the next load-more. The wait ends once the
        // list holds at least the whole feed.
        idleUntil { videos.scrollToPosition(videos.adapter!!.itemCount - 1); videos.adapter!!.itemCount >= feed.size }
        assertEquals(feed, videos.texts(R.id.textView))

        // Row 0 is the all-dynamic entry, so row followed.size is the last followed uploader. With
        // three followed, row 3 is the third.
        tv.press(ups.row(followed.size).itemView.findViewById(R.id.click_view))
        val uploads = call { net.getUserDynamic(followed.last().uid, 1, 20, it) }!!.data!!.archives!!.map { it.title }
        // Only the first page of 20 is compared, as the list may load more after it.
        assertEquals(uploads, videos.texts(R.id.textView).take(uploads.size))
    }

    @Test
    fun dynamicAsksSignedOutUsersToSignIn() {
        val tv = start()
        tv.press(tv.activity.findViewById(R.id.button_dynamic))
        val tab = tv.fragment("tab2") as DynamicFragment
        assertEquals(app.getString(R.string.need_sign_in), tab.errorText!!.text.toString())
        // The error button leads to the sign-in page, the same as the avatar does when signed out.
        tv.press(tab.errorButton!!)
        assertTrue(tv.fragment("signIn")!!.isVisible)
    }
}
