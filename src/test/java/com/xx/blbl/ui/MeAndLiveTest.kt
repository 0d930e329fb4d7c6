package com.xx.blbl.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.google.android.material.tabs.TabLayout
import com.xx.blbl.AppController
import com.xx.blbl.Tv
import com.xx.blbl.model.ContinuationPlayEnum
import com.xx.blbl.model.StartPageEnum
import com.xx.blbl.model.live.LiveAreaCategory
import com.xx.blbl.model.live.LiveRoomItem
import com.xx.blbl.model.series.SeriesModel
import com.xx.blbl.model.series.SeriesTypeEnum
import com.xx.blbl.model.video.HistoryVideoModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.ui.fragment.VideoPlayerFragment
import com.xx.blbl.ui.viewHolder.FavoriteFolderViewHolder
import com.xx.blbl.util.GlideUtil
import com.xx.blbl.util.ModelTransform
import com.xx.blbl.util.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The Live and Me tabs through MainActivity and remote keys, against the local server.
class MeAndLiveTest : ScreenTest() {

    private val net get() = AppController.instance.networkManager


    // The page of tab N's top tab `top`, chosen with the keys.
    private fun topTab(tab: Int, top: Int): RecyclerView {
        press(page("tab$tab")!!.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(top)!!.view)
        return page("tab$tab")!!.childFragmentManager.fragments.single { it.isVisible }.requireView().findViewById(R.id.recyclerView)
    }

    // Watches (at most `count` of) what the history lacks of the first hot videos and the first seasons' episodes.
    private fun watch(count: Int = Int.MAX_VALUE) {
        val seen = call { net.getHistory(0, 100, it) }!!.data!!.list!!.map { it.history!!.oid }
        val episodes = (600001L..600007L).flatMap { s -> call { net.getVideoEpisodes(s, null, it) }!!.result!!.episodes!! }
        (call { net.getHotVideos(1, 10, it) }!!.data!!.list!! + episodes.map { ModelTransform.episode2Video(it) })
            .filter { it.aid !in seen }.take(count).forEach { v -> call<BaseResponse<String>> { net.playHeartbeat(v, 0, 10, 0, 0, 0, it) } }
    }

    private fun RecyclerView.ids() = data().map { (it as? HistoryVideoModel)?.history?.oid ?: (it as VideoModel).aid }

    @Test
    fun liveLanesShowRecommendedAndAreaRoomsAndARoomPlays() {
        start()
        press(tv.activity.findViewById(R.id.button_live))
        val lanes = topTab(3, 0)
        val live = call { net.getLiveList(it) }!!.data!!
        val expected = listOf(tv.activity.getString(R.string.live_recommend) to live.recommend_room_list!!) +
            live.room_list!!.map { it.module_info!!.title to it.list!! }
        assertEquals(expected.map { (title, rooms) -> title to rooms.map { it.roomid } }, (0 until lanes.adapter!!.itemCount).map {
            lanes.at(it).text(R.id.top_title) to lanes.at(it).findViewById<RecyclerView>(R.id.recyclerView).data().map { r -> (r as LiveRoomItem).roomid }
        })
        open(lanes.at(0).findViewById(R.id.recyclerView), 1)
        assertEquals(live.recommend_room_list!![1].roomid, player()!!.videoModel.aid)
    }

    @Test
    fun liveAreaShowsSubAreasAndASubAreaItsRooms() {
        start()
        press(tv.activity.findViewById(R.id.button_live))
        val area = call { net.getLiveArea(it) }!!.data!![0]
        val grid = topTab(3, 1)
        assertEquals(area.list!!.map { it.id }, grid.data().map { (it as LiveAreaCategory).id })
        open(grid, 1)
        val sub = area.list!![1]
        val page = page("liveCategoryDetail") as BaseFragment
        assertEquals(sub.name, page.textMainTitle!!.text)
        val rooms = call { net.getLiveCategoryDetailList(sub.id, area.id, 1, it) }!!.data!!.list!!.map { it.roomid }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(rooms, list.data().map { (it as LiveRoomItem).roomid })
        // A page shorter than 20 is the last one: no load-more row.
        assertEquals(rooms.size, list.adapter!!.itemCount)
    }

    @Test
    fun signedOutMeListAsksForSignIn() {
        start("defaultStartPage" to StartPageEnum.History.order)
        val history = page("tab4")!!.childFragmentManager.fragments.single { it.isVisible } as BaseFragment
        assertEquals(tv.activity.getString(R.string.need_sign_in), history.errorText!!.text)
        press(history.errorButton!!)
        assertTrue(page("signIn")!!.isVisible)
    }

    @Test
    fun historyPagesByCursorAndResumesAVideoOrOpensASeries() {
        signIn()
        // Watch (in one second) what the history lacks, so it holds more than a page of 20; what is watched in that
        // second fits in the first page, as the cursor is the time of the page's last entry.
        watch()
        val all = call { net.getHistory(0, 50, it) }!!.data!!.list!!
        assertTrue(all.size > 20)
        start("defaultStartPage" to StartPageEnum.History.order)
        val list = topTab(4, 0)
        list.at(list.adapter!!.itemCount - 1)
        idleUntil { list.data().size == all.size }
        assertEquals(all.map { it.history!!.oid }, list.ids())
        assertFalse((list.adapter as BaseAdapter<*>).allowLoadMore)
        // A video resumes where it was left; an episode opens its series.
        val video = all.indexOfFirst { it.history!!.epid == 0L }
        open(list, video)
        assertEquals(all[video].history!!.oid, player()!!.videoModel.aid)
        assertEquals(all[video].progress * 1000, player()!!.requireArguments().getLong("progress"))
        tv.input("back")
        open(list, all.indexOfFirst { it.history!!.epid != 0L })
        assertTrue(page("seriesDetail")!!.isVisible)
    }

    @Test
    fun historyShowsEachEntryOnceAfterTheActivityIsRecreated() {
        signIn()
        // Watch what makes the history a whole page of 20: the empty page after it ends the list.
        watch((20 - call { net.getHistory(0, 100, it) }!!.data!!.list!!.size % 20) % 20)
        start("defaultStartPage" to StartPageEnum.History.order)
        val list = topTab(4, 0)
        assertTrue(list.data().isNotEmpty())
        repeat(3) { list.at(list.adapter!!.itemCount - 1) }
        assertFalse((list.adapter as BaseAdapter<*>).allowLoadMore)
        // As a theme change does; the page comes back with its tab and its cached list.
        tv.activity.recreate()
        tv.settle()
        val ids = page("tab4")!!.childFragmentManager.fragments.single { it.isVisible }.requireView().findViewById<RecyclerView>(R.id.recyclerView).ids()
        assertTrue(ids.isNotEmpty())
        assertEquals(ids.distinct(), ids)
    }

    @Test
    fun folderOpensItsVideosAndOnePlaysWithTheRest() {
        val mid = signIn()
        start("defaultStartPage" to StartPageEnum.Collection.order, "continuationPlayType" to ContinuationPlayEnum.CurrentList.order)
        val grid = topTab(4, 1)
        val folders = call { net.getFavoriteFolders(mid, it) }!!.data!!.list!!
        assertEquals(folders.map { it.title }, (0 until grid.adapter!!.itemCount).map { grid.at(it).text(R.id.textView) })
        // A cell bound anew to a folder with a known cover keeps it when the cover asked for before comes.
        val cover = call { net.getFavoriteDetail(folders[0].id, it) }!!.data!!.cover
        val cell = grid.findViewHolderForAdapterPosition(0) as FavoriteFolderViewHolder
        cell.bind(folders[1])
        cell.bind(folders[0].apply { imageUrl = cover })
        settle()
        val request = cell.itemView.findViewById<View>(R.id.imageView).getTag(R.id.glide_custom_view_target_tag)
        assertTrue(request.toString().contains(GlideUtil.genGlideUrl(cover, false).toStringUrl()))
        open(grid, 1)
        val page = page("favoriteDetail") as BaseFragment
        assertEquals(folders[1].title, page.textMainTitle!!.text)
        val medias = call { net.getFavoriteFolderDetail(folders[1].id, 1, 20, it) }!!.data!!.medias!!.map { it.history!!.oid }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(medias, list.ids())
        open(list, 0)
        assertEquals(medias[0], player()!!.videoModel.aid)
        assertEquals(medias.drop(1), (player()!!.requireArguments().getSerializable("list") as List<*>).map { (it as VideoModel).aid })
    }

    @Test
    fun followedSeriesAndWatchLaterTabsShowTheirLists() {
        val mid = signIn()
        call { net.followSeries(600006, it) }
        // Films followed up to a whole page of 20: the empty page after it leaves the page shown.
        val cinema = call { net.getMyFollowingSeries(2, 1, 30, mid, it) }!!.data!!.list!!.map { it.season_id }
        val films = call { net.getAllSeries(1, SeriesTypeEnum.Movie.type, emptyList(), it) }!!.data!!.list!!.map { it.season_id }
        val added = films.filter { it !in cinema }.take(20 - cinema.size).onEach { s -> call { net.followSeries(s, it) } }
        start("defaultStartPage" to StartPageEnum.FollowingAnimation.order)
        for (type in 1..2) {
            val followed = call { net.getMyFollowingSeries(type, 1, 20, mid, it) }!!.data!!.list!!.map { it.season_id }
            assertTrue(followed.isNotEmpty())
            val list = topTab(4, type + 1)
            assertEquals(followed, list.data().map { (it as SeriesModel).season_id })
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            tv.settle()
            assertTrue(list.isShown)
        }
        assertEquals(call { net.getLaterWatch(it) }!!.data!!.list!!.map { it.aid }, topTab(4, 4).ids())
        (added + 600006L).forEach { s -> call { net.cancelFollowSeries(s, it) } }
    }
}
