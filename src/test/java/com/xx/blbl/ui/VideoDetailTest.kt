/*
 * Drives the video detail page, and the pages it leads to, through MainActivity with SearchTest's
 * remote helpers. Screens and server-side changes are checked against answers fetched straight
 * from the local server. start launches with the detail page on, after a QR sign-in if asked. open
 * puts a hot video's detail page on top, and row and head read laid-out rows of that page. act
 * presses a head button and waits until its request has answered. Likes, coins, folders and
 * follows are read back through the network manager rather than from the screen.
 */
package com.xx.blbl.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.AppController
import com.xx.blbl.HostTest
import com.xx.blbl.Tv
import com.xx.blbl.model.ContinuationPlayEnum
import com.xx.blbl.ui.SearchTest.Companion.assertSoon
import com.xx.blbl.ui.SearchTest.Companion.cell
import com.xx.blbl.ui.SearchTest.Companion.page
import com.xx.blbl.ui.SearchTest.Companion.pick
import com.xx.blbl.ui.SearchTest.Companion.press
import com.xx.blbl.ui.SearchTest.Companion.startTv
import com.xx.blbl.ui.SearchTest.Companion.text
import com.xx.blbl.ui.SearchTest.Companion.texts
import com.xx.blbl.ui.fragment.VideoPlayerFragment
import com.xx.blbl.ui.fragment.detail.VideoDetailFragment
import com.xx.blbl.ui.viewHolder.videoDetail.VideoDetailHeadViewHolder
import com.xx.blbl.util.AbIdTransform
import com.xx.blbl.util.HandleClick
import localserver.LocalServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// The video detail page and the pages it leads to (uploader space, follow lists, channel) through MainActivity.
class VideoDetailTest : HostTest() {
    private val app get() = AppController.instance
    private val net get() = app.networkManager
    private lateinit var tv: Tv

    // Starts with the detail page on, signed in by QR if asked (the phone's scan is the opening of the QR URL).
    private fun start(signIn: Boolean = false, vararg prefs: Pair<String, Any>) {
        if (signIn) {
            val qr = call { net.getQRLoginInfo(it) }!!.data!!
            OkHttpClient().newCall(Request.Builder().url(qr.url).build()).execute().close()
            // Sign-in finishes before the app starts; the check must answer code 0.
            assertEquals(0, call { net.checkSignInResult(qr.qrcode_key, it) }!!.data!!.code)
        }
        tv = startTv("showVideoDetail" to true, *prefs)
        // Waits for a non-zero default favourite folder id in the activity's TempManager, so tests
        // begin once the signed-in data has loaded.
        if (signIn) idleUntil { (tv.activity as MainActivity).tempManager.defaultFavoriteFolderId != 0L }
    }

    // Opens the video as a list card does.
    private fun open(aid: Long): VideoDetailFragment {
        // The model comes from the first 20 hot videos, so first{} throws unless aid is among
        // them.
        HandleClick.clickDetail(tv.activity, call { net.getHotVideos(1, 20, it) }!!.data!!.list!!.first { it.aid == aid }, true)
        tv.settle()
        // Returns once the detail adapter has rows, that is, once the details have arrived.
        return detail().also { d -> idleUntil { d.adapter!!.itemCount > 0 } }
    }

    private fun detail() = tv.page("videoDetail") as VideoDetailFragment

    // The row of the top detail page at the position, laid out.
    private fun row(pos: Int): View {
        // Scrolls and settles so the holder at pos exists; the !! below fails if it still is not
        // laid out.
        detail().recyclerView!!.scrollToPosition(pos)
        tv.settle()
        return detail().recyclerView!!.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * also { row(0) } scrolls back to the top first, so the head holder is bound.
     */
    private fun head() = detail().recyclerView!!.also { row(0) }.findViewHolderForAdapterPosition(0) as VideoDetailHeadViewHolder
    private fun tags() = head().tagContainer.let { c -> (0 until c.childCount).map { (c.getChildAt(it) as TextView).text.toString() } }
    private fun View.list() = findViewById<RecyclerView>(R.id.recyclerView)

    // Presses a head button (or long-presses it and confirms the dialog) and waits for the answer.
    private fun act(button: (VideoDetailHeadViewHolder) -> View, long: Boolean = false, choose: Int? = null) {
        // head is taken before the press, so the loading wait below watches that same holder.
        val head = head()
        if (!long) tv.press(button(head)) else {
            // The dialog showing before the long press is remembered, so confirm skips it and
            // waits for the new one.
            val shown = ShadowDialog.getLatestDialog()
            assertTrue(button(head).performLongClick())
            val confirm = { (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it !== shown }?.getButton(AlertDialog.BUTTON_POSITIVE) }
            // Waiting for focus on the positive button means the dialog is up and laid out.
            idleUntil { confirm()?.requestFocus() == true }
            // choose picks a dialog item before confirming; for example, 0 gives one coin below.
            choose?.let { pick(it) }
            tv.press(confirm()!!)
        }
        // head.loading turns false once the button's request has answered.
        idleUntil { !head.loading }
    }

    private fun liked(aid: Long) = call { net.hasLike(aid, null, it) }!!.data == 1
    /**
     * multiply is the number of coins this user has given the video.
     */
    private fun coins(aid: Long) = call { net.hasGiveCoin(aid, null, it) }!!.data!!.multiply
    /**
     * Looks only at the folder's first 20 items and matches by bvid, with av2bv turning the aid
     * into one.
     */
    private fun inFolder(folder: Long, aid: Long) =
        call { net.getFavoriteFolderDetail(folder, 1, 20, it) }!!.data!!.medias.orEmpty().any { it.bvid == AbIdTransform.av2bv("av$aid") }

    @Test
    fun detailsShownThenPlay() {
        start()
        val detail = open(100002)
        assertEquals("红烧肉的三个窍门", head().textTitle.text.toString())
        assertEquals("小林做饭", head().textUploaderName.text.toString())
        assertEquals(listOf("美食", "家常菜"), tags())
        // The parts, the uploader's collection and the related videos follow the head.
        assertEquals(4, detail.adapter!!.itemCount)
        assertEquals(listOf("备料", "下锅"), row(1).list().texts(R.id.text_title))
        // Topic tags are left out; one part gives no parts row.
        assertEquals(2, open(100004).adapter!!.itemCount)
        assertEquals(listOf("天文"), tags())
        tv.press(head().buttonPlay)
        assertEquals(100004L, (tv.page("videoPlayer") as VideoPlayerFragment).videoModel.aid)
    }

    @Test
    fun likeAndCoinsReachTheServer() {
        start(signIn = true)
        open(100009)
        val before = liked(100009)
        // Two presses of like return the server to its first state.
        act({ it.buttonLike })
        assertEquals(!before, liked(100009))
        act({ it.buttonLike })
        assertEquals(before, liked(100009))
        // A plain press gives the default two coins and likes; once given, a press sends nothing more.
        act({ it.buttonCoin })
        assertEquals(2, coins(100009))
        assertTrue(liked(100009))
        tv.press(head().buttonCoin)
        assertFalse(ShadowToast.showedToast("超过投币上限啦"))
        // A long press gives the count chosen; past the limit of two the server's message is shown.
        open(100010)
        act({ it.buttonCoin }, long = true, choose = 0)
        assertEquals(1, coins(100010))
        // Confirmed with no item chosen; the server refuses past two, so the count stays at one.
        act({ it.buttonCoin }, long = true)
        assertEquals("超过投币上限啦", ShadowToast.getTextOfLatestToast())
        assertEquals(1, coins(100010))
    }

    @Test
    fun favouriteInDefaultOrChosenFolders() {
        start(signIn = true)
        open(100005)
        act({ it.buttonFavorite })
        assertTrue(inFolder(900001, 100005))
        act({ it.buttonFavorite })
        assertFalse(inFolder(900001, 100005))
        // Long press: the first folder comes ticked; tick the second too.
        act({ it.buttonFavorite }, long = true, choose = 1)
        assertTrue(inFolder(900001, 100005) && inFolder(900002, 100005))
        call { net.collection(100005, false, "900001,900002", it) }
    }

    @Test
    fun uploaderSpaceShowsUploadsAndFollows() {
        start(signIn = true)
        open(100002)
        tv.press(head().buttonUploader)
        val space = tv.page("userSpace")!!.requireView()
        assertSoon("每周更新家常菜") { space.text(R.id.text_subtitle) }
        assertEquals("小林做饭", space.text(R.id.text_title))
        // The uploads of mid "20001", the uploader shown for video 100002.
        val uploads = call { net.getUserDynamic("20001", 1, 20, it) }!!.data!!.archives!!.map { it.title }
        // The cells on screen show the first uploads.
        assertSoon(true) { space.list().texts(R.id.textView).let { it.isNotEmpty() && it == uploads.take(it.size) } }
        // The two follow each other: unfollow, then follow again.
        val follow = space.findViewById<TextView>(R.id.button_follow)
        // Each step pairs the button's label with the relation attribute the server reports. The
        // first step only checks the starting state; the next two press the button.
        for ((label, attribute) in listOf(R.string.follow_as_friend to 6, R.string.follow to 0, R.string.followed to 6)) {
            if (label != R.string.follow_as_friend) tv.press(follow)
            assertSoon(app.getString(label)) { follow.text.toString() }
            assertEquals(attribute, call { net.checkUserRelation("20001", it) }!!.data!!.attribute)
        }
        // A later page that fails (the server gone meanwhile) is asked again by the next scroll, not skipped.
        val list = space.list()
        // more is the size of page 2, the page the scroll below fails to load.
        val more = call { net.getUserDynamic("20001", 2, 20, it) }!!.data!!.archives!!.size
        val port = server.port()
        // Scrolling to the end with the server down makes the page 2 request fail.
        server.stop()
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        tv.settle()
        // Same port, so the app's requests reach the restarted server.
        server = LocalServer.start(port)
        // Scrolling away and back to the end asks for page 2 again.
        list.scrollToPosition(0)
        tv.settle()
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // Expects page 1 plus page 2 plus one adapter item beyond the uploads.
        assertSoon(1 + uploads.size + more) { list.adapter!!.itemCount }
    }

    @Test
    fun tagsOpenChannelOrSearch() {
        start()
        open(100002)
        tv.press(head().tagContainer.cell("美食"))
        val channel = tv.page("channelDetail")!!.requireView()
        assertEquals("美食", channel.text(R.id.text_main_title))
        val featured = call { net.getVideosByNewChannel(1, "", 30, it) }!!.data!!.list!!
        assertSoon(true) { channel.list().texts(R.id.textView).let { it.isNotEmpty() && it == featured.map { f -> f.name }.take(it.size) } }
        tv.press(channel.list().cell(featured.first().name))
        // The opened detail page is the first featured item's, matched by bvid.
        assertEquals(featured.first().bvid, detail().bvid)
        // Two BACKs leave the new detail page and the channel page, back to the detail page of
        // 100002.
        tv.input("back")
        tv.input("back")
        tv.press(head().tagContainer.cell("家常菜"))
        assertEquals("家常菜", tv.page("search")!!.requireView().text(R.id.edit_search))
    }

    @Test
    fun seasonAndRelatedRowsOpenOtherVideos() {
        start()
        open(100002)
        val season = row(2)
        assertEquals("一周家常菜", season.text(R.id.top_title))
        assertEquals(listOf("番茄牛腩一锅出", "红烧肉的三个窍门", "十分钟做好番茄炒蛋"), season.list().texts(R.id.textView))
        tv.press(season.cell("红烧肉的三个窍门"))
        assertEquals(app.getString(R.string.series_already_open), ShadowToast.getTextOfLatestToast())
        tv.press(season.findViewById(R.id.button_order))
        assertEquals(app.getString(R.string.positive_sequence), season.text(R.id.text_order))
        assertEquals(listOf("十分钟做好番茄炒蛋", "红烧肉的三个窍门", "番茄牛腩一锅出"), season.list().texts(R.id.textView))
        tv.press(season.cell("番茄牛腩一锅出"))
        assertEquals(100006L, detail().avid)
        tv.input("back")
        // The first related video of 100002 on the server, pressed by its title in row 3.
        val related = call { net.getVideoDetail(100002, null, it) }!!.data!!.related!!.first()
        tv.press(row(3).cell(related.title))
        assertEquals(related.aid, detail().avid)
        // The head is checked only once the new details have arrived, hence the wait.
        assertSoon(related.title) { head().textTitle.text.toString() }
    }

    @Test
    fun partPlaysAndProgressComesBack() {
        // Both preferences are stored before the app starts; the steps below rely on them to move
        // on to the next part and then close the player.
        start(false, "continuationPlayType" to ContinuationPlayEnum.PlayEpisode.order, "exitPlayerAfterPlay" to true)
        val detail = open(100002)
        tv.press(row(1).cell("备料"))
        assertEquals(300002L, (tv.page("videoPlayer") as VideoPlayerFragment).videoModel.cid)
        // The player goes on to the second part, then leaves; the parts row marks the part played last.
        idleUntil(30000) { tv.page("videoPlayer") == null }
        val parts = row(1).list()
        // Of the row's two children, only the second part's play icon shows.
        assertEquals(listOf(false, true), (0 until parts.childCount).map { parts.getChildAt(it).findViewById<View>(R.id.icon_play).isShown })
        // The detail page's model now carries the last part's cid and a non-zero progress.
        assertEquals(300003L, detail.videoModel!!.cid)
        assertTrue(detail.videoModel!!.progress > 0)
    }

    @Test
    fun followingsAndFollowersListed() {
        start()
        // Type 1 opens the followers list and 0 the followings, each checked with its page title.
        for ((type, title) in listOf(1 to R.string.my_follower, 0 to R.string.my_following)) {
            HandleClick.clickFollowingFollower(tv.activity, "10001", type)
            tv.settle()
            val page = tv.page("followingFollowerUser")!!.requireView()
            assertEquals(app.getString(title), page.text(R.id.text_main_title))
            val users = call { if (type == 0) net.getFollowing("10001", 1, it) else net.getFollower("10001", 1, it) }!!.data!!.list!!
            assertSoon(users.map { it.uname }) { page.list().texts(R.id.textView) }
        }
        // A listed user opens their space.
        val first = call { net.getFollowing("10001", 1, it) }!!.data!!.list!!.first().uname
        // The loop ends on type 0, so the page on top is the followings list and its first user is
        // pressed.
        tv.press(tv.page("followingFollowerUser")!!.requireView().cell(first))
        assertEquals(first, tv.page("userSpace")!!.requireView().text(R.id.text_title))
    }
}
