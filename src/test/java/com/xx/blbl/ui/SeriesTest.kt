/*
 * Drives the series page and the all-series index as the remote would, and checks each screen
 * against answers fetched straight from the local server through the app's network manager. series
 * opens a season and returns the page's outer list. row reads the inner list nested in one of its
 * rows, and the inherited at and open scroll a row into view before reading or pressing it. Some
 * tests sign in partway through, or stop and restart the server, so their steps only hold in the
 * order written.
 */
package com.xx.blbl.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.AppController
import com.xx.blbl.Tv
import com.xx.blbl.model.episode.EpisodeModel
import com.xx.blbl.model.lane.LaneItemModel
import com.xx.blbl.model.series.SeasonListModel
import com.xx.blbl.model.series.SeriesTypeEnum
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.ui.adapter.series.AllSeriesFilterAdapter
import com.xx.blbl.ui.fragment.VideoPlayerFragment
import com.xx.blbl.ui.fragment.detail.SeriesDetailFragment
import com.xx.blbl.util.GlideUtil
import com.xx.blbl.util.HandleClick
import com.xx.blbl.util.PreferenceUtil
import com.xx.blbl.util.StringUtils
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// The series page and the all-series index through MainActivity and HandleClick, against the local server.
class SeriesTest : ScreenTest() {

    /**
     * A getter, so the network manager is read from AppController.instance on each use rather than
     * captured once.
     */
    private val net get() = AppController.instance.networkManager


    /**
     * Formats from the activity's resources, so expected labels are built the same way as the
     * texts on screen.
     */
    private fun string(id: Int, vararg args: Any) = tv.activity.getString(id, *args)

    // Opens a season as the app's lists do; returns the page's rows (head, episodes, seasons).
    private fun series(seasonId: Long): RecyclerView {
        HandleClick.clickSeries(tv.activity, seasonId, null, "")
        // Settling runs the fragment transaction and its first layout, so that the fragment and
        // its recyclerView exist before they are read.
        tv.settle()
        // The !! fails the test when the page has no list yet.
        return (page("seriesDetail") as SeriesDetailFragment).recyclerView!!
    }

    /**
     * The inner list of an outer row. Position 1 holds the episodes; position 2 holds the other
     * seasons, or the extra section for 600002.
     */
    private fun RecyclerView.row(pos: Int) = at(pos).findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * The signed-in user's follow flag and watch progress for season 600001, read from the server
     * rather than the screen.
     */
    private fun userState() = call { net.checkSeriesUserState(600001, null, it) }!!.result!!

    @Test
    fun pageShowsSeasonEpisodesInEitherOrderAndItsOtherSeasons() {
        start()
        val season = call { net.getVideoEpisodes(600001, null, it) }!!.result!!
        val rows = series(600001)
        assertEquals(season.season_title, rows.at(0).text(R.id.text_title))
        assertEquals(season.evaluate, rows.at(0).text(R.id.text_description))
        val ids = season.episodes!!.map { it.id }
        // The episode row starts in reverse order: for ids [a, b, c] it shows [c, b, a]. The order
        // button on row 1 then turns it back to [a, b, c].
        assertEquals(ids.reversed(), rows.row(1).data().map { (it as EpisodeModel).id })
        open(rows, 1, R.id.button_order)
        assertEquals(ids, rows.row(1).data().map { (it as EpisodeModel).id })
        assertEquals(string(R.string.positive_sequence), rows.at(1).text(R.id.text_order))
        // The current season is marked and its click ignored; another season opens its own page.
        val seasons = rows.row(2)
        assertEquals(season.seasons!!.map { it.season_id }, seasons.data().map { (it as SeasonListModel).season_id })
        // With two seasons, current is 0 or 1, so 1 - current is the other one.
        val current = season.seasons!!.indexOfFirst { it.season_id == 600001L }
        assertTrue(seasons.at(current).isSelected)
        open(seasons, current)
        // Clicking the current season pushes nothing, so the back stack still holds only the entry
        // from opening the series page.
        assertEquals(1, (tv.activity as MainActivity).supportFragmentManager.backStackEntryCount)
        open(seasons, 1 - current)
        // The seriesDetail tag now finds the newly opened page, whose arguments carry the other
        // season's id.
        assertEquals(season.seasons!![1 - current].season_id, page("seriesDetail")!!.requireArguments().getLong("seasonId"))
    }

    @Test
    fun watchButtonStartsTheFirstEpisodeOrContinuesWhereLeft() {
        start()
        val first = series(600001)
        // Before sign-in the button starts episode 400001 at progress 0.
        assertEquals(string(R.string.start_watch), first.at(0).text(R.id.button_continue_watch))
        open(first, 0, R.id.button_continue_watch)
        assertEquals(400001L, player()!!.videoModel.epid)
        assertEquals(0L, player()!!.requireArguments().getLong("progress"))
        tv.input("back")
        signIn()
        val left = userState().progress!!
        val rows = series(600001)
        // last_watch_ takes the episode index and the position, turned from seconds into shown
        // time.
        assertEquals(string(R.string.last_watch_, left.last_ep_index, StringUtils.second2ShowTime(left.last_time)), rows.at(0).text(R.id.text_watch_info))
        open(rows, 0, R.id.button_continue_watch)
        assertEquals(left.last_ep_id, player()!!.videoModel.epid)
        // The player's progress argument is in milliseconds, so last_time in seconds is multiplied
        // by 1000; for example, 95 becomes 95000.
        assertEquals(left.last_time * 1000, player()!!.requireArguments().getLong("progress"))
    }

    @Test
    fun followAsksForSignInThenTogglesOnTheServer() {
        start()
        open(series(600001), 0, R.id.button_follow_series)
        // Not signed in, the follow button only shows the need_sign_in toast.
        assertEquals(string(R.string.need_sign_in), ShadowToast.getTextOfLatestToast())
        signIn()
        start()
        val rows = series(600001)
        // The starting state comes from the server, so the test holds whichever way the flag was
        // left.
        val before = userState().follow == 1
        for (flip in listOf(true, false)) {
            open(rows, 0, R.id.button_follow_series)
            val followed = userState().follow == 1
            // flip is true after the first press and false after the second. With before false,
            // followed goes true and then false, which leaves the server as it began.
            assertEquals(before != flip, followed)
            assertEquals(string(if (followed) R.string.followed_animation else R.string.follow_animation), rows.at(0).text(R.id.button_follow_series))
        }
    }

    @Test
    fun episodePlaysWithTheRestAndItsProgressShowsOnReturn() {
        start()
        val rows = series(600001)
        open(rows.row(1), 1)
        val player = player()!!
        assertEquals(400002L, player.videoModel.epid)
        assertEquals(listOf(400003L), (player.requireArguments().getSerializable("list") as List<*>).map { (it as VideoModel).epid })
        // Waits until playback reaches 1000 ms, with 15000 as the limit given to idleUntil, so
        // that leaving saves a non-zero progress.
        idleUntil(15000) { (player.player?.currentPosition ?: 0) >= 1000 }
        tv.input("back")
        // The fragment is gone after BACK, but the player object captured earlier is still read
        // below for the progress it left with.
        assertNull(player())
        // The expected text uses episode index "2" and the progress turned from milliseconds into
        // seconds.
        val left = string(R.string.last_watch_, "2", StringUtils.second2ShowTime(player.videoModel.progress / 1000))
        assertEquals(left, rows.at(0).text(R.id.text_watch_info))
        assertEquals(string(R.string.continue_watch), rows.at(0).text(R.id.button_continue_watch))
    }

    @Test
    fun extraSectionShowsAndItsVideoPlays() {
        start()
        // single() fails unless season 600002 has exactly one extra section.
        val section = call { net.getVideoEpisodes(600002, null, it) }!!.result!!.section!!.single()
        val rows = series(600002)
        assertEquals(section.title, rows.at(2).text(R.id.top_title))
        val extras = rows.row(2)
        assertEquals(section.episodes!!.map { it.id }, extras.data().map { (it as EpisodeModel).id })
        open(extras, 1)
        val pv = section.episodes!![1]
        assertEquals(pv.id, player()!!.videoModel.epid)
        // The played item's path starts with /stream/<cid>/ of the extra video, which shows the
        // player loaded that video's own stream.
        idleUntil(15000) { player()!!.player?.currentMediaItem?.localConfiguration?.uri?.path?.startsWith("/stream/${pv.cid}/") == true }
    }

    @Test
    fun indexFiltersOnTheServerAndOpensASeries() {
        start()
        HandleClick.clickAllSeries(tv.activity, SeriesTypeEnum.Anime.type)
        tv.settle()
        val page = page("allSeries")!!.requireView()
        assertEquals(SeriesTypeEnum.Anime.showName, page.text(R.id.text_top_title))
        val grid = page.findViewById<RecyclerView>(R.id.recyclerView)
        val filters = page.findViewById<RecyclerView>(R.id.recyclerViewFilter)
        // Asks for page 1, with 1 as the type argument, using whatever filters the adapter holds
        // at the moment of the call, so each call follows the latest filter change.
        fun expected() = call { net.getAllSeries(1, 1, (filters.adapter as AllSeriesFilterAdapter).getData(), it) }!!.data!!.list!!.map { it.season_id }
        val all = expected()
        // Waits for the grid's first page before comparing.
        idleUntil { grid.data().isNotEmpty() }
        assertEquals(all, grid.data().map { (it as LaneItemModel).season_id })
        // A filter's focus opens the panel and BACK first folds it.
        assertTrue(filters.at(0).findViewById<View>(R.id.click_view).requestFocus())
        tv.input("back")
        assertTrue(page("allSeries")!!.isVisible)
        // The status filter set to finished asks the server again.
        open(filters, 4)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        tv.settle()
        assertEquals("完结", filters.at(4).text(R.id.text_filter))
        val finished = expected()
        // The finished list must be non-empty and shorter than the unfiltered one, so the filter
        // visibly narrows the grid.
        assertTrue(finished.size in 1 until all.size)
        assertEquals(finished, grid.data().map { (it as LaneItemModel).season_id })
        open(grid, 0)
        // Opening the first cell passes its season id to the series page.
        assertEquals(finished[0], page("seriesDetail")!!.requireArguments().getLong("seasonId"))
        // A filter without results leaves none of the last results on screen.
        tv.input("back")
        open(filters, 3)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        tv.settle()
        assertEquals("美国", filters.at(3).text(R.id.text_filter))
        assertEquals(emptyList<Long>(), expected())
        // The empty answer shows up as empty_data in text_info; the grid is checked once that
        // appears.
        idleUntil { page.text(R.id.text_info) == string(R.string.empty_data) }
        assertEquals(0, grid.data().size)
        // A poster given without a scheme is asked over https.
        assertEquals("https://h/p.png@320w_426h_1c.webp", GlideUtil.genPosterUrl("//h/p.png", false).toStringUrl())
    }

    @Test
    fun indexPageThatFailedLoadsOnTheNextScroll() {
        start()
        HandleClick.clickAllSeries(tv.activity, SeriesTypeEnum.Movie.type)
        (tv.activity as MainActivity).supportFragmentManager.executePendingTransactions()
        val grid = page("allSeries")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The network drops once the first page is in, so the second page fails, whether the grid's layout or a
        // scroll asks for it; back again, the next scroll asks for that page again.
        val port = server.port()
        // up makes the server stop only once: on the first insert that leaves data in the grid.
        var up = true
        grid.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Stopping inside the insert callback sends the next request, the one for page 2,
                // to a closed port.
                if (up && grid.data().isNotEmpty()) server.stop().also { up = false }
            }
        })
        // The settle (layout) and the scroll both ask for page 2 while the server is down.
        tv.settle()
        grid.scrollBy(0, 100)
        tv.settle()
        // Restarted on the same port, so the app's requests reach it again.
        server = LocalServer.start(port)
        val filters = (page("allSeries")!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewFilter).adapter as AllSeriesFilterAdapter).getData()
        // Pages 1 and 2 from the server, joined in order.
        val films = (1..2).flatMap { p -> call { net.getAllSeries(p, SeriesTypeEnum.Movie.type, filters, it) }!!.data!!.list!!.map { it.season_id } }
        // The grid still holds only the first 24 films; the failed page was not added.
        assertEquals(films.take(24), grid.data().map { (it as LaneItemModel).season_id })
        // One more scroll asks for page 2 again, after which the grid holds both pages.
        grid.scrollBy(0, 100)
        tv.settle()
        assertEquals(films, grid.data().map { (it as LaneItemModel).season_id })
    }
}
