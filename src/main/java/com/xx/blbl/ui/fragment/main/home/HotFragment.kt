/*
 * Shows a paged list of hot videos. loadData requests pages from NetworkManager on backgroundScope
 * and applies the results to the adapter on mainScope. For page 1, any cached list is shown first,
 * then replaced by the network result. Between onStart and onStop, string events from EventBus
 * reload the list or scroll it to the top, but only while this fragment is not hidden.
 */
package com.xx.blbl.ui.fragment.main.home

import android.widget.Toast
import com.toastfix.toastcompatwrapper.ToastHandler
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.ListDataModel
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.MainActivity
import com.xx.blbl.ui.adapter.BaseVideoListAdapter
import com.xx.blbl.ui.fragment.BaseListFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import kotlinx.coroutines.launch

/**
 * 热门视频 Fragment。
 */
class HotFragment : BaseListFragment<VideoModel>() {

    val networkManager: NetworkManager by inject()
    /**
     * Assigned in createAdapter; loadData and onCacheDataGot use it and assume that call has
     * already run.
     */
    lateinit var adapter: BaseVideoListAdapter
    /**
     * Sent as the request size and also compared against each response to detect the last page.
     */
    val pageSize: Int = 24

    override fun createAdapter(): BaseAdapter<VideoModel> {
        adapter = BaseVideoListAdapter()
        return adapter
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so events are delivered only while the fragment is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        // Hidden fragments ignore these events, so only the visible tab reacts.
        when (event) {
            "clickTab0","clickTopTab1", "keyMenuPress" -> if (!isHidden) initLoadData()
            "backPressed" -> if (!isHidden) scrollToTop()
        }
    }

    override fun loadData(page: Int) {
        if (page == 1) {
            tryToRetrieveCache()
        }
        // Cleared again in both onResponse and onFailure.
        loading = true
        backgroundScope.launch {
            networkManager.getHotVideos(
                page,
                pageSize,
                object : NetResultCallback<BaseResponse<ListDataModel<VideoModel>>> {
                    override fun onResponse(response: BaseResponse<ListDataModel<VideoModel>>?) {
                        loading = false
                        mainScope.launch {
                            showHideLoading(false)
                            val list = response?.data?.list
                            if (list != null) {
                                if (list.isNotEmpty()) {
                                    hideError()
                                    if (page == 1) {
                                        adapter.setData(list)
                                        // Re-enabled on every fresh first page, because an earlier
                                        // short page may have turned it off.
                                        setHasMore(true)
                                        saveCache(list)
                                        scrollToTop()
                                    } else {
                                        adapter.addData(list)
                                    }
                                    // 返回条数不足一页时说明已无更多数据
                                    if (list.size < pageSize) {
                                        // With pageSize 24, a page of 10 items ends paging, while
                                        // a page of 24 keeps it on.
                                        setHasMore(false)
                                    }
                                } else if (page == 1) {
                                    // An empty later page changes nothing, and a null list is
                                    // ignored entirely.
                                    showEmpty()
                                }
                            }
                        }
                    }

                    override fun onFailure(throwable: Throwable?) {
                        pageFailed()
                        loading = false
                        mainScope.launch {
                            if (page == 1) {
                                // The error view appears only when nothing is shown, so restored
                                // cached items stay visible after a failed refresh.
                                if (adapter.dataSize < 1) {
                                    showError()
                                }
                            }
                            showHideLoading(false)
                            // The toast is shown only when the context is a MainActivity that is
                            // not finishing.
                            val activity = context as? MainActivity
                            if (activity != null && !activity.isFinishing) {
                                ToastHandler.getToastInstance(activity, throwable?.message.toString(), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Key under which saveCache stores the first page and tryToRetrieveCache restores it.
     */
    override fun getCacheKeyName(): String = "hotCacheList"

    override fun onCacheDataGot(cached: Any) {
        // Only List values are applied; an exception from setData is printed and the list is left
        // unchanged.
        if (cached is List<*>) {
            try {
                adapter.setData(cached as List<VideoModel>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        fun newInstance(): HotFragment {
            return HotFragment()
        }
    }
}
