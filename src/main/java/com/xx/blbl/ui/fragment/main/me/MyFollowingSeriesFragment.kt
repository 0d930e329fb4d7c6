/*
 * Shows the signed-in user's followed series in a six-column paged grid, where a type value from
 * the arguments picks the list requested and its cache key. loadData fetches pages in the
 * background scope through NetworkManager and applies the results on the main scope. For page 1,
 * cached data is shown first, then replaced by the fresh page, which is saved back to the cache.
 * EventBus string events received between onStart and onStop reload the list. While signed out,
 * loading shows a sign-in tip and retry opens sign-in instead.
 */
package com.xx.blbl.ui.fragment.main.me

import android.os.Bundle

import b.l.R

import com.xx.blbl.model.series.SeriesModel
import com.xx.blbl.module.TempManager
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.MyFollowingResponseWrapper
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.adapter.BaseMovieListAdapter
import com.xx.blbl.ui.fragment.BaseListFragment

import java.io.Serializable

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class MyFollowingSeriesFragment : BaseListFragment<SeriesModel>() {
    companion object{
        /**
         * The type is stored under "type" and read back in onCreate; without arguments it stays at
         * its default of 1.
         */
        fun newInstance(type: Int): MyFollowingSeriesFragment {
            val fragment = MyFollowingSeriesFragment()
            val bundle=Bundle()
            bundle.putInt("type", type)
            fragment.arguments=bundle
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type")
        }
    }
    override fun getColumnNumber(): Int = 6
    lateinit var adapter: BaseMovieListAdapter
    val networkManager by inject<NetworkManager>()
    val tempManager by inject<TempManager>()
    val pageSize = 20
    /**
     * A value of 2 selects the series cache key, and any other value selects the animation key.
     */
    var type=1
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            adapter.focusLastView()
        }
    }

    override fun createAdapter(): BaseAdapter<*> {
        this.adapter = BaseMovieListAdapter()
        return this.adapter
    }


    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop, so events reach the fragment only
        // while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        // "clickTab4", "signIn" and "updateUserInfo" all reload from the first page, and other
        // strings are ignored.
        when (event) {
            "clickTab4" -> {
                initLoadData()
            }

            "signIn", "updateUserInfo" -> {
                initLoadData()
            }

            else -> {}
        }
    }

    override fun retry() {
        if (tempManager.isLogin){
            super.retry()
        }else{
            mainActivity?.signIn()
        }
    }
    override fun loadData(page: Int) {
        // The return comes before loading is set, so a signed-out load never marks the list as
        // busy.
        if (!tempManager.isLogin) {
            var tip=getString(R.string.need_sign_in)
            showTip(R.mipmap.empty,tip)
            return
        }
        loading = true
        if (page==1){
            // The cached list appears at once, and the network result for page 1 replaces it when
            // it arrives.
            tryToRetrieveCache()
        }
        backgroundScope.launch {
            networkManager.getMyFollowingSeries(type,page,pageSize,tempManager.userMid,object : NetResultCallback<BaseResponse<MyFollowingResponseWrapper>> {
                override fun onResponse(response: BaseResponse<MyFollowingResponseWrapper>?) {
                    // The loading flag is cleared on the callback's thread, before the UI work is
                    // posted to the main scope.
                    loading = false
                    mainScope.launch {
                        showHideLoading(false)
                        // A null response, data or list only hides the loader and leaves the list
                        // and hasMore unchanged.
                        response?.data?.list?.let { list ->
                            if (list.isNotEmpty()){
                                hideError()
                                if (page==1){
                                    adapter.setData(list)
                                    setHasMore(true)
                                    saveCache(list as Serializable)
                                    scrollToTop()
                                }else {
                                    adapter.addData(list)
                                }
                                // For example, a first page of 12 items sets hasMore to true, then
                                // to false because 12 < 20. A page of exactly 20 leaves more
                                // available.
                                if (list.size<pageSize){
                                    setHasMore(false)
                                }
                            }else{
                                // An empty later page only ends the list; the loaded pages stay.
                                if (page==1){
                                    showEmpty()
                                }
                                setHasMore(false)
                            }
                        }
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    // pageFailed runs outside the main scope. The error view shows only for page
                    // 1, so the items already loaded stay visible.
                    pageFailed()
                    mainScope.launch {
                        if (page==1){
                            showError()
                        }
                        showHideLoading(false)
                        loading = false
                    }
                }
            })
        }
    }
    override fun getCacheKeyName():String{
        if (type==2) return "followingSeriesCacheList"
        else return "followingAnimationCacheList"
    }
    override fun onCacheDataGot(cached: Any) {
        // Cached values that are not a List are ignored.
        if (cached is List<*>) {
            try {
                adapter.setData(cached as List<SeriesModel>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
