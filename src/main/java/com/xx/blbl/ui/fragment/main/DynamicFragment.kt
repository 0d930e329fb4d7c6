/*
 * Shows a two-pane feed screen: followed users on the left and a three-column video grid on the
 * right, for either the combined feed or one chosen user. initLoadData checks sign-in and calls
 * getMyFollowing. That method first shows a cached user list, then fetches the following list, and
 * then either starts the video load or falls back to the paged list in loadMoreFollowing.
 * loadSelectedDynamic sends video loads to getAllDynamic or getUserDynamic according to the
 * selected row. Both scroll listeners share the page counters and the loading and hasMore flags
 * with those loaders, so these fields gate every further page.
 */
package com.xx.blbl.ui.fragment.main

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.toastfix.toastcompatwrapper.ToastHandler
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.user.following.BaseUserModel
import com.xx.blbl.model.user.following.FollowingProfileModel
import com.xx.blbl.model.user.following.FollowingProfileModelWrapper
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.module.TempManager
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.AllDynamicResponse
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.FollowingResponse
import com.xx.blbl.network.response.GetFollowUserWrapper
import com.xx.blbl.network.response.UserDynamicResponse
import com.xx.blbl.ui.MainActivity
import com.xx.blbl.ui.adapter.FollowingAdapter
import com.xx.blbl.ui.adapter.VideoListAdapter
import com.xx.blbl.ui.fragment.TabFragment
import com.xx.blbl.ui.view.WrapContentGirdLayoutManager
import java.io.Serializable
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

class DynamicFragment: TabFragment(){
    companion object{
        /**
         * Takes no arguments, so every field starts at its declared default.
         */
        fun newInstance(): DynamicFragment {
            return DynamicFragment()
        }
    }
    /**
     * Views, adapters and layout managers are set in viewCreated and nulled in onDestroyView, so
     * every use goes through a safe call.
     */
    private var recyclerViewLeft: RecyclerView?=null
    private var recyclerViewRight: RecyclerView?=null
    private var followingAdapter: FollowingAdapter?=null
    private var videoListAdapter: VideoListAdapter?=null
    private var layoutManager: WrapContentGirdLayoutManager?=null
    private var userLayoutManager: LinearLayoutManager?=null
    val networkManager: NetworkManager by inject()
    /**
     * Resolved once at construction and used for isLogin, userMid and the object cache.
     */
    private val tempManager: TempManager = getKoinScope().get()

    /**
     * Video pages start at 1, and 1 always means "replace the grid". The user page starts at 0 so
     * that the first scroll-triggered increment asks for page 1.
     */
    private var page = 1
    private var pageUser = 0
    // Offset returned by the feed; 0 means start from the newest entries
    private var lastTime: Long = 0L
    /**
     * Scroll bookkeeping, rewritten on every onScrolled call.
     */
    private var totalItemCount = 0
    private var totalUserCount = 0
    private var lastVisibleItem = 0
    private var lastVisibleUser = 0
    /**
     * With 30 items loaded and item 18 as the last visible, 30 <= 18 + 12 holds, so the next page
     * is requested.
     */
    private var visibleThreshold = 12
    private var visibleUserThreshold = 12
    /**
     * Keeps the repeated onScrolled calls from sending overlapping requests for the same list.
     */
    private var loading = false
    private var loadingUser = false
    /**
     * Stays false until a first page arrives, so scrolling cannot page ahead of the initial load.
     */
    private var hasMore = false
    private var hasMoreUser = false
    // Ids of followed users already shown, to skip duplicates when paging
    private var loadedUser = ArrayList<Any>()
    /**
     * The disk cache of users is read at most once per fragment instance.
     */
    private var gotUserFromCache = false

    override fun getLayoutId(): Int = R.layout.fragment_dynamic

    /**
     * Adapters and layout managers are attached before the scroll listeners that read them, and
     * the first load starts last.
     */
    override fun viewCreated(view: View) {
        recyclerViewLeft = view.findViewById(R.id.recyclerViewLeft)
        recyclerViewRight = view.findViewById(R.id.recyclerViewRight)
        followingAdapter= FollowingAdapter()
        recyclerViewLeft?.adapter = followingAdapter
        userLayoutManager = LinearLayoutManager(context)
        recyclerViewLeft?.layoutManager = userLayoutManager
        videoListAdapter= VideoListAdapter()
        recyclerViewRight?.adapter = videoListAdapter
        layoutManager= WrapContentGirdLayoutManager(context, 3)
        recyclerViewRight?.layoutManager = layoutManager
        // A new selection restarts its feed from page 1 with no offset, so the grid is replaced
        // rather than appended.
        followingAdapter?.setItemSelectListener(object : OnItemClickListener {
            override fun onClick(view: View?, pos: Int) {
                page = 1
                lastTime = 0L
                loadSelectedDynamic()
            }
        })
        recyclerViewLeft?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                userLayoutManager?.also {
                    totalUserCount = it.itemCount
                    lastVisibleUser = it.findLastVisibleItemPosition()
                    // Asks for the next user page once the last visible row is within
                    // visibleUserThreshold of the end, but only when no user request is running
                    // and paging is still enabled.
                    if (!loadingUser && totalUserCount <= (lastVisibleUser + visibleUserThreshold) && hasMoreUser) {
                        pageUser++
                        loadMoreFollowing()
                    }
                }
            }
        })
        recyclerViewRight?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                layoutManager?.also {
                    totalItemCount = it.itemCount
                    lastVisibleItem = it.findLastVisibleItemPosition()
                    // Uses the same near-end rule for videos, gated by loading and hasMore.
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold) && hasMore) {
                        page++
                        loadSelectedDynamic()
                    }
                }
            }
        })
        initLoadData()
    }

    override fun onStart() {
        super.onStart()
        // The fragment is registered only between onStart and onStop, so events posted while it is
        // stopped are not received.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        // Every branch is skipped while the fragment is hidden. Sign-in, profile updates, a tab
        // click and the menu key all reload from scratch. backPressed only scrolls the grid back
        // to the top.
        if ((event == "signIn" || event == "updateUserInfo") && !isHidden) {
            initLoadData()
        } else if ((event == "clickTab2" || event == "keyMenuPress") && !isHidden) {
            initLoadData()
        } else if (event == "backPressed" && !isHidden) {
            recyclerViewRight?.smoothScrollToPosition(0)
        }
    }

    /**
     * Signed in, this reloads. Otherwise it hands off to the activity's sign-in flow.
     */
    override fun retry() {
        if (tempManager.isLogin)
            initLoadData()
        else {
            mainActivity?.signIn()
        }
    }

    /**
     * When signed out, the screen shows a tip and stops without touching the lists. When signed
     * in, it resets video paging and shows the loader before the user list is requested.
     */
    fun initLoadData(){
        if (!tempManager.isLogin){
            showTip(R.mipmap.empty, getString(R.string.need_sign_in))
            return
        }
        hideError()
        page = 1
        lastTime = 0
        showHideLoading(true)
        getMyFollowing()
    }

    /**
     * The cache read runs on the background scope, and adapter updates are posted to the main
     * scope. The network request is sent whether or not the cache had data, so a fresh list
     * replaces the cached one when it arrives.
     */
    fun getMyFollowing(){
        backgroundScope.launch {
            if (!gotUserFromCache){
                val cachedUsers = tempManager.cache.getAsObject("dynamicUserCacheList")
                if (cachedUsers!=null){
                    mainScope.launch {
                        gotUserFromCache = true
                        // The cast does not check element types; an exception thrown by
                        // setEntities is caught and printed.
                        if (cachedUsers is List<*>){
                            try {
                                followingAdapter?.setEntities(cachedUsers as List<FollowingProfileModelWrapper>)
                            }catch (e: Exception){
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            networkManager.getFollowing(object : NetResultCallback<BaseResponse<FollowingResponse>> {
                override fun onResponse(response: BaseResponse<FollowingResponse>?) {
                    loading = true
                    mainScope.launch {
                        val data = response?.data?.items
                        // A non-null list replaces the left pane and rebuilds loadedUser from its
                        // uids. It then restarts video loading and caches the list. User paging is
                        // enabled with pageUser 0, so the next near-end scroll asks for page 1.
                        if (data != null){
                            followingAdapter?.setEntities(data)
                            loadedUser.clear()
                            for (item in data){
                                item.user_profile?.info?.uid?.also { id ->
                                    loadedUser.add(id)
                                }
                            }
                            pageUser = 0
                            page = 1
                            lastTime = 0
                            loadSelectedDynamic()
                            // The list is stored under the same key that the cache read above
                            // looks up.
                            saveCache("dynamicUserCacheList", data as Serializable)
                            hasMoreUser = true
                        }else{
                            loadedUser.clear()
                            pageUser = 1
                            hasMoreUser = true
                            loadMoreFollowing()
                        }
                        // Runs on both branches, so the loader is hidden once the list response
                        // has been handled.
                        showHideLoading(false)
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    mainScope.launch {
                        context?.also {
                            if (it is MainActivity && !it.isFinishing){
                                // The toast is shown only when the context is a MainActivity that
                                // is not finishing.
                                ToastHandler.getToastInstance(it,throwable?.message.toString(), Toast.LENGTH_SHORT).show()
                            }
                        }
                        showHideLoading(false)
                        showError()
                    }
                }
            })
        }
    }

    /**
     * The request is keyed by the signed-in user's mid and pageUser. Each result is wrapped into
     * the same wrapper, profile and user shape that the first list uses, so the adapter can show
     * both.
     */
    fun loadMoreFollowing(){
        loadingUser = true
        networkManager.getFollowing(tempManager.userMid.toString(), pageUser, object : NetResultCallback<BaseResponse<GetFollowUserWrapper>> {
            override fun onResponse(response: BaseResponse<GetFollowUserWrapper>?) {
                loadingUser = false
                var list = ArrayList<FollowingProfileModelWrapper>()
                response?.also { resp ->
                    resp.data?.list?.also {
                        // An empty page ends user paging for good, until getMyFollowing enables it
                        // again.
                        if (it.isEmpty()){
                            hasMoreUser = false
                        }else{
                            for (followed in it){
                                // Ids already in loadedUser are skipped. If loadedUser holds 5 and
                                // the page returns 5 and 7, only 7 is appended.
                                if (!loadedUser.contains(followed.mid)){
                                    val wrapper = FollowingProfileModelWrapper()
                                    val profile = FollowingProfileModel()
                                    val user = BaseUserModel()
                                    user.uid = followed.mid
                                    user.uname = followed.uname
                                    user.face = followed.face
                                    profile.info = user
                                    wrapper.user_profile = profile
                                    list.add(wrapper)
                                }
                            }
                        }
                    }
                }
                if (list.isNotEmpty()){
                    followingAdapter?.addEntities(list)
                }
                // Only the first page of the paged list starts the video load, and only when the
                // first list had no users; one with users started it already. Later pages just
                // append users.
                if (pageUser == 1 && loadedUser.isEmpty()) {
                    loadSelectedDynamic()
                }
            }

            // Rolls the page back, so the next near-end scroll asks for the same page again.
            override fun onFailure(throwable: Throwable?) {
                loadingUser = false
                pageUser--
            }
        })
    }

    // The first entry of the following list stands for the combined feed
    fun loadSelectedDynamic(){
        // Position 0 selects the combined feed, and any other position selects that user's
        // uploads.
        if (followingAdapter?.checkPosition == 0){
            getAllDynamic()
        }else{
            getUserDynamic()
        }
    }

    fun getAllDynamic(){
        // The answer is placed by the page it was asked for, not by where paging is when it comes.
        val page = this.page
        loading = true
        // Page 1 clears the offset so the feed starts from the newest entries.
        if (page == 1) {
            showHideLoading(true)
            lastTime = 0
        }
        backgroundScope.launch {
            // An offset of 0 is sent as null. Later pages send the offset saved from the previous
            // response. For example, page 1 returns offset X, and page 2 is then asked with X.
            networkManager.getAllDynamic(page, lastTime.takeIf { it != 0L },
                object : NetResultCallback<BaseResponse<AllDynamicResponse>> {
                    override fun onResponse(response: BaseResponse<AllDynamicResponse>?) {
                        mainScope.launch {
                            response?.also { resp ->
                                resp.data?.items?.also {
                                    // Page 1 replaces the grid, scrolls to the top and enables
                                    // paging. Later pages append.
                                    if (page == 1) {
                                        videoListAdapter?.setEntities(it)
                                        layoutManager?.scrollToPosition(0)
                                        hasMore = true
                                    } else {
                                        videoListAdapter?.addEntities(it)
                                    }
                                }
                            }
                            // The offset is stored even when the response has no items.
                            response?.data?.offset?.also {
                                lastTime = it
                            }
                            showHideLoading(false)
                            loading = false
                        }
                    }

                    override fun onFailure(throwable: Throwable?) {
                        loading = false
                        mainScope.launch{
                            context?.also {
                                ToastHandler.getToastInstance(
                                    it,
                                    throwable?.message.toString(),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            showHideLoading(false)
                        }
                    }
                })
        }
    }

    /**
     * A cached list is put straight into the grid. The element types are not checked by the cast,
     * and an exception from setEntities is caught and printed.
     */
    override fun onCacheDataGot(cached: Any) {
        if (cached is List<*>){
            try {
                videoListAdapter?.setEntities(cached as List<VideoModel>)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike getAllDynamic, the callback reads the page field when the response arrives, not a
     * copy taken at request time.
     */
    fun getUserDynamic(){
        loading = true
        if (page == 1) {
            showHideLoading(true)
        }
        followingAdapter?.also { adapter ->
            if (!TextUtils.isEmpty(adapter.currentUserId)){
                // Asks for 20 uploads per page, by page number and without an offset.
                networkManager.getUserDynamic(adapter.currentUserId,page,20, object : NetResultCallback<BaseResponse<UserDynamicResponse>> {
                    override fun onResponse(response: BaseResponse<UserDynamicResponse>?) {
                        response?.also { resp ->
                            resp.data?.archives?.also {
                                // Page 1 re-enables paging, replaces the grid and scrolls to the
                                // top.
                                if (page == 1){
                                    hasMore = true
                                    videoListAdapter?.setEntities(it)
                                    layoutManager?.scrollToPosition(0)
                                }else{
                                    videoListAdapter?.addEntities(it)
                                }
                                // An empty page stops video paging. On page 1 the grid has already
                                // been replaced with the empty list by then.
                                if (it.isEmpty()){
                                    hasMore = false
                                }
                            }
                        }
                        loading = false
                        showHideLoading(false)
                    }

                    override fun onFailure(throwable: Throwable?) {
                        context?.also {
                            ToastHandler.getToastInstance(
                                it,
                                throwable?.message.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        loading = false
                        showHideLoading(false)
                    }
                })
            }
        }

    }

    /**
     * When the fragment becomes visible again, focus returns to the last focused video.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            videoListAdapter?.focusLastView()
        }
    }

    /**
     * Names the cache key for the video list.
     */
    override fun getCacheKeyName(): String = "dynamicAllCacheList"

    /**
     * The view references are released with the view so they do not outlive it. The video adapter
     * is cleared before its reference is dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        layoutManager = null
        followingAdapter = null
        videoListAdapter?.clearAll()
        videoListAdapter = null
        recyclerViewRight = null
        recyclerViewLeft = null
    }
}
