/*
 * Shows one category's video list, filled from networkManager.getRanking using the category id
 * from the arguments bundle. The base list fragment calls createAdapter, viewCreated, loadData and
 * the cache hooks, and this class fills its adapter either from the network reply or from a cached
 * list keyed by category id. Network callbacks post every UI change to mainScope. While started,
 * the fragment listens on EventBus for string events that reload the list or scroll it to the top.
 */
package com.xx.blbl.ui.fragment.main.category

import android.os.Bundle
import android.view.View

import com.xx.blbl.model.CategoryModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.ListDataModel
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.adapter.BaseVideoListAdapter
import com.xx.blbl.ui.fragment.BaseListFragment

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class CategorySubFragment : BaseListFragment<VideoModel>() {
    /**
     * This is read from the arguments in onCreate. If no arguments were set it stays null, and
     * loadData then returns without loading anything.
     */
    private var categoryModel: CategoryModel? = null
    private var adapter: BaseVideoListAdapter? = null
    val networkManager: NetworkManager by inject()

    companion object {
        fun newInstance(categoryModel: CategoryModel): CategorySubFragment {
            val fragment = CategorySubFragment()
            val bundle = Bundle()
            bundle.putSerializable("model", categoryModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            categoryModel = it.getSerializable("model") as CategoryModel
        }
    }

    override fun createAdapter(): BaseAdapter<*> {
        adapter = BaseVideoListAdapter()
        // The same instance is kept so that later setData calls reach the list the base class
        // displays.
        return adapter!!
    }

    override fun onStart() {
        super.onStart()
        // It is registered only while started, so events sent while the fragment is stopped are
        // not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        // A hidden fragment ignores both events.
        if (event == "clickTab1" && !isHidden) {
            initLoadData()
        } else if (event == "backPressed" && !isHidden) {
            scrollToTop()
        }
    }

    override fun viewCreated(view: View) {
        super.viewCreated(view)
        // Marks the list as having no further pages to load.
        setHasMore(false)
    }

    override fun loadData(page: Int) {
        val categoryModel = categoryModel ?: return
        // The loading flag is set before the request and cleared in both callbacks.
        loading = true
        showHideLoading(true)
        backgroundScope.launch {
            networkManager.getRanking(categoryModel.id, object : NetResultCallback<BaseResponse<ListDataModel<VideoModel>>> {
                override fun onResponse(response: BaseResponse<ListDataModel<VideoModel>>?) {
                    loading = false
                    mainScope.launch {
                        // A null or empty list leaves the current items and error state unchanged,
                        // but loading is still hidden.
                        response?.data?.list?.let {
                            if (it.isNotEmpty()) {
                                hideError()
                                adapter?.setData(it)
                                scrollToTop()
                            }
                        }
                        showHideLoading(false)
                    }

                }

                override fun onFailure(throwable: Throwable?) {
                    mainScope.launch {
                        // The error view appears only when page 1 fails, so content already shown
                        // is kept.
                        if (page == 1) {
                            showError()
                        }
                        showHideLoading(false)
                    }
                    // The flag is cleared on the callback's thread, not inside mainScope.
                    loading = false
                }

            })
        }
    }

    override fun onCacheDataGot(cached: Any) {
        // Only a List is accepted and anything else is ignored. An exception from setData is
        // printed, not thrown.
        if (cached is List<*>) {
            try {
                adapter?.setData(cached as List<VideoModel>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getCacheKeyName(): String {
        categoryModel?.let {
            // For example, id 36 gives "categoryCacheList36", so each category keeps its own
            // cache.
            return "categoryCacheList"+it.id
        }
        return super.getCacheKeyName()
    }

    override fun onDestroyView() {
        // The adapter is dropped before the view is torn down, so a late network reply skips
        // setData through the null-safe calls.
        adapter = null
        super.onDestroyView()
    }
}
