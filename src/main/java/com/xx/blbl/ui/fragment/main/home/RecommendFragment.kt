/*
 * Fetches the recommend feed from NetworkManager in pages of pageSize and shows it through
 * BaseVideoListAdapter: page 1 replaces the list and resets paging, and later pages append. The
 * loading flag is set when a request starts and cleared in both callbacks, and UI work from them
 * runs in mainScope. Between onStart and onStop the fragment listens on the default EventBus for
 * string events that reload or scroll it.
 */
package com.xx.blbl.ui.fragment.main.home

import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.RecommendListDataModel
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.adapter.BaseVideoListAdapter
import com.xx.blbl.ui.fragment.BaseListFragment
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

/**
 * 推荐视频 Fragment: the recommend feed, one page per scroll to the end.
 */
class RecommendFragment : BaseListFragment<VideoModel>() {

    val networkManager: NetworkManager by inject()
    /**
     * Assigned in createAdapter; the callbacks in loadData read it, so createAdapter must have run
     * before any answer arrives.
     */
    lateinit var adapter: BaseVideoListAdapter
    val pageSize: Int = 24

    override fun createAdapter(): BaseAdapter<VideoModel> {
        adapter = BaseVideoListAdapter()
        return adapter
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so events posted while stopped are never received.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the view calls below need no mainScope.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        // Only the list on screen reloads or scrolls.
        when (event) {
            "clickTab0", "clickTopTab0", "keyMenuPress" -> if (!isHidden) initLoadData()
            "backPressed" -> if (!isHidden) scrollToTop()
        }
    }

    override fun loadData(page: Int) {
        loading = true
        networkManager.getRecommendVideos(
            page,
            pageSize,
            object : NetResultCallback<BaseResponse<RecommendListDataModel<VideoModel>>> {
                override fun onResponse(response: BaseResponse<RecommendListDataModel<VideoModel>>?) {
                    mainScope.launch {
                        loading = false
                        showHideLoading(false)
                        // A missing response or item list leaves the list and hasMore as they
                        // were, though loading is already cleared.
                        val list = response?.data?.item ?: return@launch
                        if (list.isEmpty()) {
                            // The feed has run out.
                            setHasMore(false)
                            // An empty later page only stops paging, keeping what is shown.
                            if (page == 1) showEmpty()
                        } else if (page == 1) {
                            hideError()
                            adapter.setData(list)
                            setHasMore(true)
                            scrollToTop()
                        } else {
                            adapter.addData(list)
                        }
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    // Called on the callback's own thread, before the UI work is posted.
                    pageFailed()
                    mainScope.launch {
                        loading = false
                        showHideLoading(false)
                        // The error view only replaces an empty list.
                        if (page == 1 && adapter.dataSize < 1) {
                            showError(throwable?.message)
                        }
                    }
                }
            }
        )
    }

    companion object {
        fun newInstance(): RecommendFragment {
            return RecommendFragment()
        }
    }
}
