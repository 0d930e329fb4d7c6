package com.xx.blbl.ui

import android.app.Dialog
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import b.l.R
import com.kuaishou.akdanmaku.ui.DanmakuView
import com.xx.blbl.AppController
import com.xx.blbl.HostTest
import com.xx.blbl.Tv
import com.xx.blbl.model.ContinuationPlayEnum
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.ui.fragment.VideoPlayerFragment
import com.xx.blbl.ui.view.exoplayer.MyPlayerSettingView
import com.xx.blbl.util.HandleClick
import com.xx.blbl.util.ModelTransform
import com.xx.blbl.util.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import java.time.Duration
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// The player's jobs through MainActivity and HandleClick against the local server.
class VideoPlayerFragmentTest : HostTest() {
    private val net get() = AppController.instance.networkManager
    private lateinit var tv: Tv

    private fun start(vararg prefs: Pair<String, Any>) {
        val app = AppController.instance
        PreferenceUtil.putBoolean(app, "userAgree", true)
        prefs.forEach { (key, value) ->
            if (value is Boolean) PreferenceUtil.putBoolean(app, key, value) else PreferenceUtil.putInt(app, key, value as Int)
        }
        tv = Tv.start()
    }

    private fun hotVideo(aid: Long): VideoModel = call { net.getHotVideos(1, 20, it) }!!.data!!.list!!.first { it.aid == aid }

    private fun fragment() = tv.activity.let { it as MainActivity }.supportFragmentManager
        .findFragmentByTag("videoPlayer") as VideoPlayerFragment?

    private fun exo() = fragment()!!.player!!

    // Address of the stream the player holds (the video stream of merged ones), as a path on the server.
    private fun playing(): String = exo().currentMediaItem!!.localConfiguration!!.uri.toString().removePrefix(server.origin())

    private fun waitState(state: Int) = idleUntil(15000) { fragment()?.player?.playbackState == state }

    @Test
    fun videoStartsWithServerStreamsAtChosenQuality() {
        start("defaultResolution" to 16)
        val video = hotVideo(100002)
        HandleClick.clickDetail(tv.activity, video)
        waitState(Player.STATE_READY)
        assertTrue(playing().startsWith("/stream/300002/16-"))
        assertTrue(exo().playWhenReady)
        assertNull(exo().playerError)
    }

    @Test
    fun startPositionIsHonoured() {
        start()
        HandleClick.clickDetail(tv.activity, hotVideo(100004), 1000L)
        waitState(Player.STATE_READY)
        assertTrue(exo().currentPosition in 1000L until 2000L)
    }

    @Test
    fun segmentDanmakuReachTheRenderer() {
        start()
        HandleClick.clickDetail(tv.activity, hotVideo(100001))
        tv.settle()
        val danmaku = fragment()!!.requireView().findViewById<DanmakuView>(R.id.danmaku_view)
        idleUntil { danmaku.items.size == 4 }
        // Segment 1 (minutes 0-6), then segment 2 (minute 6 on) of the 612 s part.
        assertEquals(listOf("前排", "看饿了", "蛋要先炒", "学会了"), danmaku.items.map { it.text })
        assertEquals(listOf(1500, 12000, 30200, 400000), danmaku.items.map { it.position.toInt() })
    }

    @Test
    fun heartbeatRecordsProgressInHistory() {
        signIn()
        start()
        HandleClick.clickDetail(tv.activity, hotVideo(100003))
        idleUntil(15000) { (fragment()?.player?.currentPosition ?: 0) >= 1000 }
        val player = fragment()!!
        tv.key(KeyEvent.KEYCODE_BACK)
        tv.settle()
        assertNull(fragment())
        val sent = player.videoModel.progress / 1000
        assertTrue(sent >= 1)
        val entry = call { net.getHistory(0, 20, it) }!!.data!!.list!!.first { it.history?.oid == 100003L }
        assertEquals(sent, entry.progress)
    }

    @Test
    fun endPlaysNextEpisodeThenLeaves() {
        start("continuationPlayType" to ContinuationPlayEnum.PlayEpisode.order, "exitPlayerAfterPlay" to true)
        // As the series page opens an episode: the episode with the ones after it.
        val episodes = call { net.getVideoEpisodes(600001, null, it) }!!.result!!.episodes!!.map { ModelTransform.episode2Video(it) }
        HandleClick.clickDetail(tv.activity, episodes[1], episodes.drop(2), false)
        waitState(Player.STATE_READY)
        assertEquals("/stream/310002", playing().substringBeforeLast('/'))
        idleUntil(15000) { fragment()?.videoModel?.epid == 400003L }
        waitState(Player.STATE_READY)
        assertEquals("/stream/310003", playing().substringBeforeLast('/'))
        // The last episode has no next one: the end leaves the player.
        idleUntil(15000) { fragment() == null }
    }

    @Test
    fun interactiveVideoAsksAtItsTimeAndAChoicePlaysItsPart() {
        start()
        val card = hotVideo(100031)
        HandleClick.clickDetail(tv.activity, card)
        tv.settle()
        fun choices() = fragment()!!.requireView().findViewById<ViewGroup>(R.id.interaction_view).touchables
            .filterIsInstance<Button>()
        idleUntil(15000) { choices().isNotEmpty() }
        // The first node's question pauses its part a second in.
        assertTrue(exo().currentPosition >= 1000)
        assertFalse(exo().playWhenReady)
        assertEquals(listOf("走进山洞", "沿着小河走"), choices().map { it.text.toString() })
        assertTrue(choices()[1].requestFocus())
        tv.input("ok")
        // The river's part plays; its choice that needs courage stays hidden.
        idleUntil(15000) { choices().map { it.text.toString() } == listOf("回到入口") }
        assertEquals(300038L, fragment()!!.videoModel.cid)
        assertEquals("/stream/300038", playing().substringBeforeLast('/'))
        // Next goes to the video's page, the entrance, and asks its question again beside the 勇气 count; nothing
        // is left uncaught on the main thread, where a device would end the app.
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        var crash: Throwable? = null
        main.setUncaughtExceptionHandler { _, e -> crash = e }
        fragment()!!.requireView().findViewById<PlayerView>(R.id.player_view).player!!.seekToNext()
        idleUntil(15000) { choices().map { it.text.toString() } == listOf("走进山洞", "沿着小河走") }
        main.uncaughtExceptionHandler = handler
        assertNull(crash)
        // Played again from the same card, it starts over at the entrance and asks its question there.
        tv.input("back")
        assertNull(fragment())
        HandleClick.clickDetail(tv.activity, card)
        tv.settle()
        idleUntil(15000) { choices().map { it.text.toString() } == listOf("走进山洞", "沿着小河走") }
        assertEquals("/stream/300036", playing().substringBeforeLast('/'))
    }

    @Test
    fun liveRoomPlaysAndShowsChat() {
        start()
        val room = call { net.getLiveList(it) }!!.data!!.recommend_room_list!!.first { it.roomid == 30001L }
        HandleClick.clickDetail(tv.activity, ModelTransform.liveRoom2Video(room))
        waitState(Player.STATE_READY)
        assertTrue(playing().startsWith("/live/30001/"))
        val danmaku = fragment()!!.requireView().findViewById<DanmakuView>(R.id.danmaku_view)
        idleUntil(10000) { danmaku.items.isNotEmpty() }
        assertEquals("前排", danmaku.items.first().text)
    }

    @Test
    fun subtitleRowShowsEachVideosSubtitles() {
        start("continuationPlayType" to ContinuationPlayEnum.CurrentList.order)
        HandleClick.clickDetail(tv.activity, hotVideo(100004), listOf(hotVideo(100007)), false)
        waitState(Player.STATE_READY)
        // The subtitle row of the panel that MENU opens.
        fun row(): String {
            tv.key(KeyEvent.KEYCODE_MENU)
            tv.settle()
            val list = fragment()!!.requireView().findViewById<MyPlayerSettingView>(R.id.setting_view).findViewById<RecyclerView>(R.id.recyclerView)
            val text = list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<TextView>(R.id.text_view_sub).text.toString()
            tv.key(KeyEvent.KEYCODE_BACK)
            return text
        }
        assertEquals("中文（中国）", row())
        // The next video in the list has none.
        idleUntil(15000) { fragment()?.videoModel?.aid == 100007L }
        waitState(Player.STATE_READY)
        assertEquals("不可用", row())
    }

    // The player's more-actions dialog for video 100007, opened by its button; focus on its button `id`.
    private fun moreActions(id: Int): Dialog {
        HandleClick.clickDetail(tv.activity, hotVideo(100007))
        tv.settle()
        assertTrue(fragment()!!.requireView().findViewById<View>(R.id.button_action).requestFocus())
        tv.input("ok")
        return ShadowDialog.getLatestDialog().also { assertTrue(it.findViewById<View>(id).requestFocus()) }
    }

    @Test
    fun moreActionsAskASignedOutUserToSignIn() {
        start()
        moreActions(R.id.button_like)
        tv.input("ok")
        assertEquals(tv.activity.getString(R.string.need_sign_in), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun holdingFavouriteOnlyOpensTheFolderPicker() {
        signIn()
        start()
        val actions = moreActions(R.id.button_collection)
        // Held past the long-press timeout and let go before the folders arrive, as on a slow network.
        actions.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 10L))
        actions.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        tv.settle()
        assertTrue(ShadowDialog.getLatestDialog().let { it !== actions && it.isShowing })
        assertFalse(call { net.hasCollection(100007, null, it) }!!.data!!.favoured)
    }

    @Test
    fun backClosesSettingsPanelBeforeLeaving() {
        start()
        HandleClick.clickDetail(tv.activity, hotVideo(100007))
        tv.settle()
        val panel = fragment()!!.requireView().findViewById<MyPlayerSettingView>(R.id.setting_view)
        tv.key(KeyEvent.KEYCODE_MENU)
        tv.settle()
        assertTrue(panel.isShowing())
        // The focus stays on the panel's list: opened, in a sub-menu, and back with a choice.
        repeat(2) {
            assertNotNull(panel.findFocus())
            tv.key(KeyEvent.KEYCODE_DPAD_CENTER)
            tv.settle()
        }
        assertNotNull(panel.findFocus())
        tv.key(KeyEvent.KEYCODE_BACK)
        tv.settle()
        assertFalse(panel.isShowing())
        assertTrue(fragment()!!.isVisible)
        tv.key(KeyEvent.KEYCODE_BACK)
        tv.settle()
        assertNull(fragment())
    }
}
