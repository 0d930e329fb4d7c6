/*
 * Shows the signed-in user's favorite folders in a four-column grid. Each load first asks the base
 * class for cached data, which comes back through onCacheDataGot, then requests the folder list on
 * the background scope and switches to the main scope to update the views. A successful list gets
 * any locally stored cover images applied, fills the adapter and is saved back to the cache.
 * Matching EventBus strings reload the list while the fragment is started and not hidden.
 */
package com.xx.blbl.ui.fragment.main.me

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.AppController
import com.xx.blbl.model.favorite.FavoriteFolderModel
import com.xx.blbl.module.TempManager
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.FavoriteFoldersWrapper
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.adapter.favorite.FavoriteFolderAdapter
import com.xx.blbl.util.PreferenceUtil
import java.io.Serializable
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class FavoriteFragment:BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_base_list
    }
    companion object{
        fun newInstance():FavoriteFragment{
            return FavoriteFragment()
        }
    }
    var recyclerView:RecyclerView?=null
    var adapter:FavoriteFolderAdapter?=null
    override fun viewCreated(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.layoutManager=GridLayoutManager(context,4)
        adapter = FavoriteFolderAdapter()
        recyclerView?.adapter=adapter
        getData()

    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means events only arrive while the fragment
        // is started; events posted while it is stopped cause no reload.
        EventBus.getDefault().register(this)
    }
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        if (event == "signIn" || event == "updateUserInfo"
            || event == "clickTab4" || event == "clickTopTab1" || event == "keyMenuPress") {
            // A hidden fragment ignores the event, so only the visible one refetches.
            if(isHidden){
                return
            }
            getData()
        }
    }




    override fun retry() {
        super.retry()
        getData()
    }
    val networkManager: NetworkManager by inject()

    val tempManager: TempManager by inject()

    fun getData(){
        // A signed-out user only sees the sign-in tip: no loading indicator, cache read or request
        // happens.
        if(!tempManager.isLogin){
            val tip= getString(R.string.need_sign_in)
            showTip(R.mipmap.empty,tip)
            return
        }
        showHideLoading(true)

        // Cached folders can appear before the network result, which then replaces them through
        // setData.
        tryToRetrieveCache()

        backgroundScope.launch {
            networkManager.getFavoriteFolders(tempManager.userMid,object :NetResultCallback<BaseResponse<FavoriteFoldersWrapper>>{
                override fun onResponse(response: BaseResponse<FavoriteFoldersWrapper>?) {
                    mainScope.launch {
                        showHideLoading(false)
                        // If the response, its data or its list is null, loading is hidden but
                        // neither the error nor new data is shown, so any cached folders stay on
                        // screen.
                        response?.data?.list?.let {
                            for (item in it) {
                                // A cover image stored locally for this folder replaces the one from the server
                                val imageUrl=
                                    PreferenceUtil.getString(AppController.instance,"fav${item.id}")
                                if(!TextUtils.isEmpty(imageUrl)){
                                    item.imageUrl=imageUrl
                                }
                            }
                            hideError()
                            adapter?.setData(it)
                            // The saved list must come back as a List for onCacheDataGot to use
                            // it.
                            saveCache(it as Serializable)
                        }
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    mainScope.launch {
                        showHideLoading(false)
                        showError()
                    }
                }

            })
        }
    }

    /**
     * This key names where this fragment's folder list is cached.
     */
    override fun getCacheKeyName(): String {
        return "collectionCacheList"
    }

    override fun onCacheDataGot(cached: Any) {
        // Cached values that are not lists are ignored.
        if(cached is List<*>){
            try {
                adapter?.setData(cached as List<FavoriteFolderModel>)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
}
