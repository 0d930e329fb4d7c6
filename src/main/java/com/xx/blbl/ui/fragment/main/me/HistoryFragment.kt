/*
 * Shows the signed-in user's watch history as a paged list, fetched from NetworkManager through a
 * cursor rather than a page offset. Each request sends lastViewAt, and the view_at of the last
 * item in the response becomes the cursor for the next page. Page 1 resets that cursor, shows any
 * cached list first, then replaces it and re-caches it when the network answers. While the
 * fragment is started, EventBus strings either trigger a full reload or update one item's progress
 * in the adapter.
 */
package com.xx.blbl.ui.fragment.main.me

import b.l.R

import com.xx.blbl.model.video.HistoryVideoModel
import com.xx.blbl.module.TempManager
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.HistoryListResponse
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.adapter.HistoryListAdapter
import com.xx.blbl.ui.fragment.BaseListFragment

import java.io.Serializable

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class HistoryFragment : BaseListFragment<HistoryVideoModel>() {
    companion object {
        fun newInstance(): HistoryFragment {
            return HistoryFragment()
        }
    }

    /**
     * Set only by createAdapter, and used later by events, cache and visibility changes; any of
     * these touching it earlier would throw because it is lateinit.
     */
    lateinit var adapter: HistoryListAdapter
    /**
     * Cursor sent with each request: 0 for the first page, otherwise the view_at of the previous
     * page's last item.
     */
    var lastViewAt: Long = 0
    val networkManager by inject<NetworkManager>()
    val tempManager by inject<TempManager>()
    /**
     * Serves as both the request size and the end-of-list test: a shorter page stops further
     * loading.
     */
    val pageSize = 20

    override fun createAdapter(): BaseAdapter<*> {
        adapter = HistoryListAdapter()
        return adapter
    }

    override fun onStart() {
        super.onStart()
        // Subscribed only between onStart and onStop, so events posted while stopped are never
        // received here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        // A reload event is ignored while the fragment is hidden.
        if (listOf(
                "signIn",
                "updateUserInfo",
                "clickTab4",
                "clickTopTab0",
                "keyMenuPress",
            ).contains(event) && !isHidden
        ) {
            initLoadData()
        } else if (event?.startsWith("playUgc") == true) {
            // Format: playUgc|aid|cid|progress
            try {
                val split = event.split("|")
                // For example, "playUgc|1|2|30" splits into four parts, giving aid 1, cid 2 and
                // progress 30. Other part counts are ignored, and a non-numeric part throws into
                // the catch below.
                if (split.size == 4) {
                    val aid = split[1].toLong()
                    val cid = split[2].toLong()
                    val progress = split[3].toLong()
                    adapter.updateItem(aid, cid, progress)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // When the tab is shown again, focus returns to the last viewed item.
            adapter.focusLastView()
        }
    }

    override fun retry() {
        // Retrying while signed out opens sign-in instead of requesting data that would need a
        // login.
        if (!tempManager.isLogin) {
            mainActivity?.signIn()
        } else {
            super.retry()
        }
    }


    override fun loadData(page: Int) {
        if (!tempManager.isLogin) {
            showTip(R.mipmap.empty, getString(R.string.need_sign_in))
            return
        }
        // Starts the cursor over and shows the cached list while the first request is in flight.
        if (page == 1) {
            lastViewAt = 0
            tryToRetrieveCache()
        }

        loading = true
        backgroundScope.launch {
            networkManager.getHistory(lastViewAt, pageSize, object : NetResultCallback<BaseResponse<HistoryListResponse>> {
                override fun onResponse(response: BaseResponse<HistoryListResponse>?) {
                    // Loading ends once the page and its cursor are applied, so no load-more starts from the old cursor.
                    mainScope.launch {
                        loading = false
                        showHideLoading(false)
                        val list = response?.data?.list
                        // Only items with null covers are shown. If none remain, the list and the
                        // error view stay as they were.
                        list?.filter { it.covers == null }?.let {
                            if (it.isNotEmpty()) {
                                hideError()
                                if (page == 1) {
                                    setHasMore(true)
                                    adapter.setData(it)
                                    saveCache(it as Serializable)
                                    scrollToTop()
                                } else {
                                    adapter.addData(it)
                                }
                            }
                            // Checks the unfiltered size: a page shorter than pageSize, or an
                            // empty one, means the server has no more items.
                            if (list.size < pageSize) {
                                setHasMore(false)
                            }
                            // The cursor comes from the unfiltered list, so dropped items still
                            // advance it. If 5 of 20 items have covers, 15 are shown and the
                            // cursor takes the 20th item's view_at.
                            list.lastOrNull()?.let { last -> lastViewAt = last.view_at }
                        }
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    mainScope.launch {
                        // Only a failed first page replaces the list with the error view; a failed
                        // later page keeps the items already shown.
                        if (page == 1) {
                            showError()
                        }
                        showHideLoading(false)
                    }
                    loading = false
                }

            })
        }
    }

    override fun getCacheKeyName(): String {
        return "historyCacheList"
    }

    override fun onCacheDataGot(cached: Any) {
        // Only a cached List is applied; any other cached type is ignored.
        if (cached is List<*>) {
            try {
                adapter.setData(cached as List<HistoryVideoModel>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
