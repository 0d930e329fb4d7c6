/*
 * Drives the sign-in page and the account dialog with remote keys and checks each screen against
 * what the local server returns for the same request. QR sign-in lets the page's polling finish
 * the session once the scan happens. The other tests sign in through HostTest before launching,
 * then open the dialog from the avatar and follow its buttons. Expected names, counts and lists
 * are always fetched from the server, not written into the test.
 */
package com.xx.blbl.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.AppController
import com.xx.blbl.HostTest
import com.xx.blbl.Tv
import com.xx.blbl.model.StartPageEnum
import com.xx.blbl.model.user.UserInfoModel
import com.xx.blbl.ui.dialog.UserInfoDialog
import com.xx.blbl.ui.fragment.user.SignInFragment
import com.xx.blbl.util.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

// Sign-in page and the account dialog, through MainActivity and remote keys, against the local server.
class AccountTest : HostTest() {
    private val app get() = AppController.instance
    private val net get() = app.networkManager

    /**
     * Storing the privacy agreement skips the consent dialog. The start page defaults to 1 unless
     * a test passes another order.
     */
    private fun start(startPage: Int = 1): Tv {
        PreferenceUtil.putBoolean(app, "userAgree", true)
        PreferenceUtil.putInt(app, "defaultStartPage", startPage)
        return Tv.start()
    }

    // QR sign-in through NetworkManager; the phone's scan is the opening of the QR URL.

    private fun Tv.press(view: View) {
        // The focus check fails the test if the view can't take focus. Otherwise the "ok" key
        // would land on whatever view already had it.
        assertTrue(view.requestFocus())
        input("ok")
    }

    /**
     * Returns null when no fragment carries the tag, which the tests use to tell that a page has
     * closed.
     */
    private fun Tv.fragment(tag: String) = (activity as MainActivity).supportFragmentManager.findFragmentByTag(tag)

    // The account dialog, opened from the tab bar's avatar.
    private fun Tv.account(): UserInfoDialog {
        press(activity.findViewById<View>(R.id.image_avatar))
        // This relies on the avatar opening a dialog, which only happens signed in. Signed out it
        // opens the sign-in page instead.
        return ShadowDialog.getLatestDialog() as UserInfoDialog
    }

    /**
     * Throws if the dialog has no TextView with that id.
     */
    private fun UserInfoDialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun qrSignInClosesThePageAndSignsIn() {
        // Signed out, the history page loads no pictures: the local server can't answer the https the app asks them by.
        val tv = start(StartPageEnum.History.order)
        // Signed out, the avatar leads to the sign-in page tagged "signIn".
        tv.press(tv.activity.findViewById<View>(R.id.image_avatar))
        val page = tv.fragment("signIn") as SignInFragment
        // Checking before the scan shows the server's waiting message and keeps the page.
        tv.press(page.buttonCheckResult)
        // The expected text is the message the server gives for the page's own current key. So the
        // test follows whatever waiting message the server sends.
        assertEquals(call { net.checkSignInResult(page.currentKey, it) }!!.data!!.message, page.textResult.text.toString())
        assertTrue(page.isVisible)

        // The phone reads the QR on screen and opens it; the page's polling then signs in.
        tv.scan()
        // The page removes itself only after its polling sees the scan, so the test waits rather
        // than checking at once.
        idleUntil { tv.fragment("signIn") == null }
        tv.settle()
        // The tab bar, hidden while the sign-in page is up, must show again.
        assertEquals(View.VISIBLE, tv.activity.findViewById<View>(R.id.myTabView).visibility)
        assertEquals(call { net.getUserDetailInfo(it) }!!.data!!.uname, tv.account().text(R.id.text_name))
    }

    @Test
    fun accountDialogShowsTheUserAndStats() {
        // The session exists before the app starts, so the avatar opens the dialog rather than the
        // sign-in page.
        signIn()
        val tv = start()
        val dialog = tv.account()
        // Lets the dialog's user and stat requests finish before its texts are read.
        tv.settle()
        val user = call { net.getUserDetailInfo(it) }!!.data!!
        val stat = call { net.getUserStat(it) }!!.data!!
        assertEquals(user.uname, dialog.text(R.id.text_name))
        // Each line is the app's format string filled with the server's value, so wording and
        // number are checked together.
        assertEquals(app.getString(R.string.level_, user.level_info!!.current_level), dialog.text(R.id.text_level))
        assertEquals(app.getString(R.string.coin_number_, user.money), dialog.text(R.id.text_coin))
        assertEquals(app.getString(R.string.following_count_, stat.following), dialog.text(R.id.text_following))
        assertEquals(app.getString(R.string.follower_count_, stat.follower), dialog.text(R.id.text_follower))
        assertEquals(app.getString(R.string.dynamic_count_, stat.dynamic_count), dialog.text(R.id.text_dynamic))
    }

    @Test
    fun signOutEndsTheSessionAndTheAvatarOffersSignIn() {
        signIn()
        val tv = start()
        val dialog = tv.account()
        tv.press(dialog.findViewById<View>(R.id.button_sign_out)!!)
        assertFalse(dialog.isShowing)
        // The server itself must report the session as ended, not only the UI.
        assertFalse(call { net.getUserDetailInfo(it) }!!.data!!.isLogin)
        tv.press(tv.activity.findViewById<View>(R.id.image_avatar))
        assertTrue(tv.fragment("signIn")!!.isVisible)
    }

    @Test
    fun accountDialogOpensMySpaceAndFollowLists() {
        signIn()
        val tv = start()
        val me = call { net.getUserDetailInfo(it) }!!.data!!
        // Opens a fresh dialog every time, since pressing one of its entries dismisses it.
        fun openFrom(id: Int, tag: String): View {
            val dialog = tv.account()
            tv.press(dialog.findViewById<View>(id)!!)
            assertFalse(dialog.isShowing)
            return tv.fragment(tag)!!.requireView()
        }
        // Casts every row to UserInfoModel, so a row of another kind fails the test.
        fun View.names() = (findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseAdapter<*>).dataSource.map { (it as UserInfoModel).uname }

        // My space shows the signature the server has for my id.
        openFrom(R.id.button_view_space, "userSpace")
        val sign = call { net.getUserSpace(me.mid.toString(), it) }!!.data!!.sign
        // The non-empty check keeps the contains test from passing on an empty signature.
        assertTrue(sign.isNotEmpty() && tv.screen().contains(sign))
        // Back closes the space page so the next dialog opens over the tab bar.
        tv.input("back")
        val followings = call { net.getFollowing(me.mid.toString(), 1, it) }!!.data!!.list!!.map { it.uname }
        // At least one followed user is needed, or an empty list would match an empty page.
        assertTrue(followings.isNotEmpty())
        assertEquals(followings, openFrom(R.id.text_following, "followingFollowerUser").names())
        tv.input("back")
        val followers = call { net.getFollower(me.mid.toString(), 1, it) }!!.data!!.list!!.map { it.uname }
        assertEquals(followers, openFrom(R.id.text_follower, "followingFollowerUser").names())
    }
}
