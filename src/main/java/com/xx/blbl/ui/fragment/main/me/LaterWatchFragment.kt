/*
 * Shows the signed-in user's watch-later videos as a list, fetching them on the background scope
 * and updating the view on the main scope. A cached list is shown first through tryToRetrieveCache
 * and onCacheDataGot. The network response then replaces it and is saved back under a fixed key.
 * EventBus registration runs from onStart to onStop, so string events can reload the list or
 * scroll it to the top only while the fragment is started and not hidden. Signed-out users see a
 * sign-in tip instead of data, and retry opens sign-in.
 */
package com.xx.blbl.ui.fragment.main.me

import b.l.R

import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.module.TempManager
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.LaterWatchWrapper
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.adapter.BaseVideoListAdapter
import com.xx.blbl.ui.fragment.BaseListFragment

import java.io.Serializable

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class LaterWatchFragment : BaseListFragment<VideoModel>() {
    companion object {
        fun newInstance(): LaterWatchFragment {
            return LaterWatchFragment()
        }
    }

    /**
     * Assigned only in createAdapter, so that must run before onHiddenChanged or any load callback
     * touches it.
     */
    lateinit var adapter: BaseVideoListAdapter
    val networkManager: NetworkManager by inject()
    val tempManager: TempManager by inject()


    override fun createAdapter(): BaseAdapter<*> {
        adapter = BaseVideoListAdapter()
        return adapter
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // Reloads on sign-in or tab clicks, scrolls to top on back press (only while visible)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        if (event == "signIn" || event == "updateUserInfo" || event == "clickTab4" || event == "clickTopTab4") {
            if (!isHidden) {
                initLoadData()
            }
        } else if (event == "backPressed") {
            if (!isHidden) {
                scrollToTop()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Returns focus to the last focused item when the fragment is shown again.
            adapter.focusLastView()
        }
    }

    override fun retry() {
        // When signed out, retry sends the user to sign-in instead of reloading the list.
        if(tempManager.isLogin){
            super.retry()
        }else{
            mainActivity?.signIn()
        }
    }

    override fun loadData(page: Int) {
        if (!tempManager.isLogin) {
            val text = getString(R.string.need_sign_in)
            showTip(R.mipmap.empty,text)
            return
        }
        loading = true
        // The request takes no page number, so the list is marked as having no further pages; page
        // is used only to decide whether a failure shows the error view.
        setHasMore(false)
        // Any cached list fills the adapter before the network request returns.
        tryToRetrieveCache()
        backgroundScope.launch {
            networkManager.getLaterWatch(object : NetResultCallback<BaseResponse<LaterWatchWrapper>> {
                override fun onResponse(response: BaseResponse<LaterWatchWrapper>?) {
                    loading = false
                    mainScope.launch {
                        showHideLoading(false)
                        // A null response, null data or an empty list all show the empty state.
                        val list = response?.data?.list
                        if (list != null) {
                            if (list.isNotEmpty()) {
                                hideError()
                                adapter.setData(list)
                                // Stores the fresh list under getCacheKeyName so the next load can
                                // show it from cache.
                                saveCache(list as Serializable)
                                scrollToTop()
                            } else {
                                showEmpty()
                            }
                        } else {
                            showEmpty()
                        }
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    mainScope.launch {
                        // Only a first-page failure replaces the screen with the error view.
                        if (page == 1) {
                            showError()
                        }
                        showHideLoading(false)
                    }
                    // Cleared on the callback's thread, which may happen before the main-scope
                    // block above has run.
                    loading = false
                }
            })
        }
    }

    override fun getCacheKeyName(): String {
        return "watchLaterCacheList"
    }

    override fun onCacheDataGot(cached: Any) {
        // Only the List type is checked, not the element type, so a failed cast is caught and
        // logged here.
        if (cached is List<*>) {
            try {
                adapter.setData(cached as List<VideoModel>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
