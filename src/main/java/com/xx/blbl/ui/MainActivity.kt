/*
 * Hosts the app's main screen: a side tab bar that switches six tab pages, plus pages pushed over
 * them with a back stack. onCreate applies fullscreen, builds or reuses the tab fragments, picks
 * the start tab and then any tab restored from saved state. setFragmentPosition and startFragment
 * share tabFragments and lastTabIndex to decide what to hide, while onBackPressed unwinds pushed
 * pages and brings the tab bar back. Login state is fetched from the network into TempManager, and
 * EventBus string events link the activity to its fragments while it is started.
 */
package com.xx.blbl.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import b.l.R
import com.toastfix.toastcompatwrapper.ToastHandler
import com.xx.blbl.AppController
import com.xx.blbl.model.user.UserDetailInfoModel
import com.xx.blbl.module.TempManager
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.FavoriteFoldersWrapper
import com.xx.blbl.ui.fragment.TabFragment
import com.xx.blbl.ui.fragment.VideoPlayerFragment
import com.xx.blbl.ui.fragment.detail.AllSeriesFragment
import com.xx.blbl.ui.fragment.main.CategoryFragment
import com.xx.blbl.ui.fragment.main.DynamicFragment
import com.xx.blbl.ui.fragment.main.HomeFragment
import com.xx.blbl.ui.fragment.main.LiveFragment
import com.xx.blbl.ui.fragment.main.MeFragment
import com.xx.blbl.ui.fragment.main.SearchFragment
import com.xx.blbl.ui.fragment.main.SearchNewFragment
import com.xx.blbl.ui.fragment.user.SignInFragment
import com.xx.blbl.ui.view.TabBarView
import com.xx.blbl.util.CommonUtil
import com.xx.blbl.util.DataCleanManager
import com.xx.blbl.util.PreferenceUtil
import com.xx.blbl.util.StatisticsUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class MainActivity : FragmentActivity() {

    /**
     * Side tab bar; hidden while a pushed page is on top and shown again on the way back.
     */
    private lateinit var leftTabView: TabBarView
    val networkManager by inject<NetworkManager>()
    /**
     * Divider next to the tab bar; always hidden and shown together with it.
     */
    private lateinit var divide: View
    val tempManager by inject<TempManager>()
    /**
     * Index equals tab position and the "tab<index>" tag, so entries 0 to 5 must stay in the order
     * findView adds them.
     */
    private val tabFragments = ArrayList<Fragment>()
    /**
     * Tab last shown by setFragmentPosition; startFragment and the next tab switch hide it.
     */
    private var lastTabIndex = 0
    /**
     * Time of the last BACK press at the root, used for the two-second press-again-to-exit window.
     */
    private var exitTime: Long = 0

    /**
     * Switches tabs in a single transaction: hide the previous tab, add the new one under tag
     * "tab<pos>" on first use, then show it. Every entry in tabFragments must be a BaseFragment or
     * the casts throw. When pos equals lastTabIndex, the same fragment is hidden and shown again,
     * so it stays visible.
     */
    fun setFragmentPosition(pos: Int) {
        val fragmentManager: FragmentManager = this.supportFragmentManager
        val ft: FragmentTransaction = fragmentManager.beginTransaction()
        ft.setCustomAnimations(
            R.anim.nav_default_enter_anim,
            R.anim.nav_default_exit_anim,
            R.anim.nav_default_pop_enter_anim,
            R.anim.nav_default_pop_exit_anim
        )
        val currentFragment = tabFragments[pos] as BaseFragment
        val lastFragment = tabFragments[lastTabIndex] as BaseFragment
        lastTabIndex = pos
        ft.hide(lastFragment)
        // The tag check stops a second copy being added when a fragment restored from saved state
        // already holds that tag.
        if (!currentFragment.isAdded && fragmentManager.findFragmentByTag("tab${pos}") == null) {
            ft.add(R.id.container, currentFragment, "tab${pos}")
        }
        ft.show(currentFragment)
        ft.commit()
        StatisticsUtil.event("clickTab${pos}", "tab${pos}")
    }

    /**
     * Pushes a page over the tabs: every visible fragment is hidden, the new one is added and put
     * on the back stack, and the tab bar slides out. The title serves as both fragment tag and
     * back-stack name, so findFragmentByTag(title) can find the page later. At least one fragment
     * must already be added, because last() throws on an empty list.
     */
    fun startFragment(fragment: Fragment, title: String) {
        val fragmentManager: FragmentManager = this.supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        val lastTabFragment = tabFragments[lastTabIndex]
        if (lastTabFragment.isVisible) {
            transaction.hide(lastTabFragment)
        }
        val list = fragmentManager.fragments
        val lastFragment: Fragment = list.last()
        if (lastFragment is BaseFragment) {
            // Only the topmost fragment is told it is paused; the others are only hidden.
            lastFragment.onFragmentPause()
        }
        list.forEach { frg ->
            if (frg!!.isVisible) {
                transaction.hide(frg)
            }
        }
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.add(R.id.container, fragment, title)
        transaction.addToBackStack(title)
        transaction.show(fragment)
        transaction.commit()
        showHideTabBar(false)
        StatisticsUtil.event("startFragment", title)
    }

    /**
     * Order matters: the layout must exist before findView looks up views, and fullscreen (default
     * on) is read before the window is set up. Screen size goes into TempManager for other code to
     * read. The privacy dialog shows only until it has been accepted once, and login and cache
     * checks then run in the background.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val fullscreen = PreferenceUtil.getBoolean(this, "fullscreenEnable", true)
        if (fullscreen) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        findView(savedInstanceState)
        try {
            tempManager.screenWidth = CommonUtil.getScreenWidth(this)
            tempManager.screenHeight = CommonUtil.getScreenHeight(this)
            StatisticsUtil.recordResolution(tempManager.screenWidth, tempManager.screenHeight)

            if (fullscreen) {
                val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
                // 隐藏状态栏和导航栏，滑动时临时显示
                windowInsetsController.hide(
                    WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars()
                )
                windowInsetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!PreferenceUtil.getBoolean(this, "userAgree", false)) {
            showPrivacyDialog()
        }
        checkLoginInfo()
        checkCacheStatus()
    }

    /**
     * Reuses tab fragments the fragment manager restored under tags "tab0" to "tab5" and creates
     * new ones only for missing tags, so a recreated activity does not stack duplicates. After
     * that, checkStartPage picks the start tab and checkRestoreFragmentState may override it with
     * the restored one.
     */
    fun findView(savedInstanceState: Bundle?) {
        leftTabView = findViewById(R.id.myTabView)
        leftTabView.onTabClick = object : TabBarView.OnTabClick {
            override fun onClicked(position: Int) {
                EventBus.getDefault().post("clickTab${position}")
                setFragmentPosition(position)
            }
        }
        divide = findViewById(R.id.divide)

        var homeFragment = supportFragmentManager.findFragmentByTag("tab0")
        if (homeFragment is HomeFragment) {
            tabFragments.add(homeFragment)
        } else {
            tabFragments.add(HomeFragment.newInstance())
        }
        var categoryFragment = supportFragmentManager.findFragmentByTag("tab1")
        if (categoryFragment is CategoryFragment) {
            tabFragments.add(categoryFragment)
        } else {
            tabFragments.add(CategoryFragment.newInstance())
        }
        var dynamicFragment = supportFragmentManager.findFragmentByTag("tab2")
        if (dynamicFragment is DynamicFragment) {
            tabFragments.add(dynamicFragment)
        } else {
            tabFragments.add(DynamicFragment.newInstance())
        }
        var liveFragment = supportFragmentManager.findFragmentByTag("tab3")
        if (liveFragment is LiveFragment) {
            tabFragments.add(liveFragment)
        } else {
            tabFragments.add(LiveFragment.newInstance())
        }
        var meFragment = supportFragmentManager.findFragmentByTag("tab4")
        if (meFragment is MeFragment) {
            tabFragments.add(meFragment)
        } else {
            tabFragments.add(MeFragment.newInstance())
        }
        var searchFragment = supportFragmentManager.findFragmentByTag("tab5")
        if (searchFragment is SearchNewFragment) {
            tabFragments.add(searchFragment)
        } else {
            tabFragments.add(SearchNewFragment.newInstance())
        }
        checkStartPage()
        checkRestoreFragmentState()
    }

    /**
     * Maps the saved start-page setting (default 1) to a tab: 0 or 1 to tab 0, 2 to tab 1, 3 to
     * tab 2, 4 through 8 to tab 4, any other value to tab 0. For example, 6 opens tab 4. No
     * setting reaches tabs 3 or 5, and if reading fails the position stays 0.
     */
    fun checkStartPage() {
        var fragmentPosition = 0
        try {
            val pos = PreferenceUtil.getInt(this, "defaultStartPage", 1)
            fragmentPosition = if (pos == 0 || pos == 1) {
                0
            } else if (pos == 2) {
                1
            } else if (pos == 3) {
                2
            } else if (pos == 4 || pos == 5 || pos == 6 || pos == 7 || pos == 8) {
                4
            } else {
                0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        leftTabView.select(fragmentPosition)
        setFragmentPosition(fragmentPosition)
    }

    /**
     * FragmentTransaction.commit only schedules its work, so the tab added by checkStartPage is
     * not in the list yet; a non-empty list means fragments came back from saved state.
     */
    fun checkRestoreFragmentState() {
        var fragments = supportFragmentManager.fragments
        if (fragments.isEmpty()) {
            return
        }
        var lastTabFragment: TabFragment? = null
        // The restored tab is the one not hidden; it is shown again in place of the start page.
        for (i in supportFragmentManager.fragments.lastIndex downTo 0) {
            if (supportFragmentManager.fragments[i] is TabFragment && !supportFragmentManager.fragments[i].isHidden) {
                lastTabFragment = supportFragmentManager.fragments[i] as TabFragment
            }
        }
        if (lastTabFragment != null) {
            when (lastTabFragment) {
                is HomeFragment -> {
                    leftTabView.select(0)
                    setFragmentPosition(0)
                }

                is CategoryFragment -> {
                    leftTabView.select(1)
                    setFragmentPosition(1)
                }

                is DynamicFragment -> {
                    leftTabView.select(2)
                    setFragmentPosition(2)
                }

                is LiveFragment -> {
                    leftTabView.select(3)
                    setFragmentPosition(3)
                }

                is MeFragment -> {
                    leftTabView.select(4)
                    setFragmentPosition(4)
                }

                is SearchNewFragment -> {
                    leftTabView.select(5)
                    setFragmentPosition(5)
                }
            }
        }
        // If the top fragment is not a tab, a pushed page was restored over the tabs, so the tab
        // bar stays hidden.
        fragments = supportFragmentManager.fragments
        if (fragments.last() !is TabFragment) {
            showHideTabBar(false)
        }
    }

    /**
     * EventBus delivers to this activity only between onStart and onStop; string events posted
     * while it is stopped are not received here.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        when (event) {
            "signIn" -> {
                checkLoginInfo()
            }
            // Signed out: the tab bar shows the default avatar again.
            "signOut" -> leftTabView.updateInfo()
        }
    }

    /**
     * Posts "keyMenuPress" on MENU key down but still passes every key to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_MENU -> {
                    EventBus.getDefault().post("keyMenuPress")
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * BACK is offered in turn to a visible video player, search page, search tab and all-series
     * page; each can consume it. The search tab never falls through: if it does not consume BACK,
     * the home tab is selected. After those checks the back stack is popped, or at the root a
     * second press within 2000 ms finishes the activity.
     */
    override fun onBackPressed() {
        val lastVideoFragment = supportFragmentManager.findFragmentByTag("videoPlayer")
        if (lastVideoFragment != null && lastVideoFragment is VideoPlayerFragment && lastVideoFragment.isVisible) {
            try {
                if (lastVideoFragment.onBackPress()) {
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val lastSearchFragment = supportFragmentManager.findFragmentByTag("search")
        if (lastSearchFragment != null && lastSearchFragment is SearchFragment && lastSearchFragment.isVisible) {
            if (lastSearchFragment.onBackPress()) {
                return
            }
        }

        var lastSearchNewFragment = supportFragmentManager.findFragmentByTag("tab5")
        if (lastSearchNewFragment != null && lastSearchNewFragment is SearchNewFragment && lastSearchNewFragment.isVisible) {
            if (lastSearchNewFragment.onBackPress()) {
                return
            } else {
                leftTabView.select(0)
                setFragmentPosition(0)
                return
            }
        }

        val lastAllSeriesFragment = supportFragmentManager.findFragmentByTag("allSeries")
        if (lastAllSeriesFragment != null && lastAllSeriesFragment is AllSeriesFragment && lastAllSeriesFragment.isVisible) {
            if (lastAllSeriesFragment.onBackPress()) {
                return
            }
        }
        // With one or no entries left, popping returns to the tabs, so the tab bar comes back
        // first.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            showHideTabBar(true)
        }
        if (supportFragmentManager.backStackEntryCount <= 0) {
            // At the root, BACK first takes the visible list back to its top.
            EventBus.getDefault().post("backPressed")
            // For example, a press at 10,000 ms shows the toast and stores 10,000; a press at
            // 11,500 ms is 1,500 ms later, so the activity finishes.
            if (System.currentTimeMillis() - exitTime > 2000L) {
                if (!isFinishing) {
                    ToastHandler.getToastInstance(
                        this,
                        getString(R.string.app_exit),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                exitTime = System.currentTimeMillis()
            } else {
                finish()
            }
        } else {
            super.onBackPressed()
            // The page the popped one covered is shown again and gets the focus back.
            val fragment = supportFragmentManager.fragments.lastOrNull { it.isVisible }
            if (fragment is BaseFragment) {
                fragment.onFragmentResume()
            }
        }
    }

    /**
     * Acts only when visibility actually changes, so repeated calls with the same value neither
     * replay the slide animation nor touch the divider.
     */
    fun showHideTabBar(show: Boolean) {
        if (show) {
            val anim = AnimationUtils.loadAnimation(this, R.anim.slide_in_to_left)
            if (leftTabView.visibility == View.GONE) {
                leftTabView.visibility = View.VISIBLE
                divide.visibility = View.VISIBLE
                leftTabView.startAnimation(anim)
            }
        } else {
            val anim = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_left)
            if (leftTabView.visibility == View.VISIBLE) {
                leftTabView.visibility = View.GONE
                divide.visibility = View.GONE
                leftTabView.startAnimation(anim)
            }
        }
    }

    /**
     * Opens the sign-in page as a pushed page tagged "signIn".
     */
    fun signIn() {
        this.startFragment(SignInFragment.newInstance(), "signIn")
    }

    override fun onDestroy() {
        // Drops references to the tab fragments; the list is rebuilt by findView on the next
        // creation.
        tabFragments.clear()
        super.onDestroy()
    }

    /**
     * Loads the current user. A null response or null data is ignored; otherwise the wbi data is
     * handed to NetworkManager whether or not the user is logged in. Logged in: TempManager is
     * filled, "updateUserInfo" is posted, the main page and default favorite folder are requested
     * and the tab bar refreshes. Not logged in: the server message is toasted, user state is
     * cleared and "signOut" is posted, which onMessageEvent receives while the activity is
     * started.
     */
    fun checkLoginInfo() {
        networkManager.getUserDetailInfo(object : NetResultCallback<BaseResponse<UserDetailInfoModel>> {
            override fun onResponse(response: BaseResponse<UserDetailInfoModel>?) {
                if (response != null) {
                    val data: UserDetailInfoModel? = response.data
                    if (data != null) {
                        data.wbi_img?.let { networkManager.setWbiInfo(it) }
                        if (data.isLogin) {
                            tempManager.isLogin = true
                            tempManager.userInfo = data
                            StatisticsUtil.setUserId(data.mid.toString())
                            EventBus.getDefault().post("updateUserInfo")
                            networkManager.getMainPage()
                            getDefaultFavoriteFolderId()
                            leftTabView.updateInfo()
                        } else {
                            ToastHandler.getToastInstance(
                                this@MainActivity,
                                response.message,
                                Toast.LENGTH_SHORT
                            ).show()
                            tempManager.isLogin = false
                            tempManager.clearUserInfo()
                            EventBus.getDefault().post("signOut")
                        }
                    }
                }
            }

            // A null throwable or message is shown as the text "null", since toString on a null
            // value gives that string.
            override fun onFailure(throwable: Throwable?) {
                if (!isFinishing) {
                    ToastHandler.getToastInstance(
                        this@MainActivity,
                        throwable?.message.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }

    /**
     * Asks for the folders of tempManager.userMid; the id is converted to Long before it is
     * stored.
     */
    fun getDefaultFavoriteFolderId() {
        networkManager.getFavoriteFolders(
            tempManager.userMid,
            object : NetResultCallback<BaseResponse<FavoriteFoldersWrapper>> {
                override fun onResponse(response: BaseResponse<FavoriteFoldersWrapper>?) {
                    if (response != null) {
                        var wrapper = response.data
                        if (wrapper != null) {
                            var list = wrapper.list
                            if (list?.isNotEmpty() == true) {
                                // The first folder becomes the default. An empty or missing list
                                // leaves the default folder unchanged, and failures are ignored.
                                tempManager.defaultFavoriteFolderId = list.first().id.toLong()
                            }
                        }
                    }
                }

                override fun onFailure(throwable: Throwable?) {

                }
            }
        )
    }

    /**
     * 显示隐私政策对话框
     */
    fun showPrivacyDialog() {
        // Not cancelable, so the user must choose. Reject closes the activity without saving, so
        // the dialog shows again on the next launch. Accept saves "userAgree" so onCreate skips
        // the dialog from then on.
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(R.string.user_agree_title)
        alertDialog.setMessage(R.string.user_agree)
        alertDialog.setCancelable(false)
        alertDialog.setNegativeButton(R.string.reject) { _, _ ->
            finish()
        }
        alertDialog.setPositiveButton(R.string.accept) { dialog, _ ->
            PreferenceUtil.putBoolean(this, "userAgree", true)
            dialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * 检查缓存状态
     * 如果缓存超过阈值则清理缓存
     */
    fun checkCacheStatus() {
        // The setting is in MB, so the limit in bytes is this times cacheLimit; a limit of 100
        // allows 104,857,600 bytes.
        val maxCacheSize = 1024 * 1024 // 1MB

        // Runs on the IO dispatcher so measuring and deleting files never blocks the UI, and uses
        // the application instance rather than the activity. A cacheLimit of 0, the default, turns
        // the check off, and errors are only printed.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val cacheLimit = PreferenceUtil.getInt(
                    AppController.instance, "cacheLimit", 0
                )
                if (cacheLimit != 0) {
                    val cacheSize = DataCleanManager.getInternalCacheSize(AppController.instance)
                    // 缓存超过设定上限（单位 MB）时清理缓存
                    if (maxCacheSize * cacheLimit < cacheSize) {
                        DataCleanManager.cleanInternalCache(AppController.instance)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
