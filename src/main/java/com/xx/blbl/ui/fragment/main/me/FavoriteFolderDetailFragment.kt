/*
 * Shows the videos of one favorite folder as a paged list, loaded only while the user is signed
 * in. newInstance stores the folder id and title as arguments, and onCreate reads them back.
 * loadData requests pages of pageSize items and either replaces or appends to the adapter. The
 * first page also stores a cover URL in preferences, keyed by the folder id. Between onStart and
 * onStop the fragment listens on the default EventBus and calls initLoadData for certain string
 * events.
 */
package com.xx.blbl.ui.fragment.main.me

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import b.l.R

import com.xx.blbl.AppController
import com.xx.blbl.model.video.HistoryVideoModel
import com.xx.blbl.module.TempManager
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.FavoriteFolderDetailWrapper
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.MainActivity
import com.xx.blbl.ui.adapter.favorite.FavoriteFolderDetailAdapter
import com.xx.blbl.ui.fragment.BaseListFragment
import com.xx.blbl.util.PreferenceUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class FavoriteFolderDetailFragment : BaseListFragment<HistoryVideoModel>() {
    lateinit var adapter: FavoriteFolderDetailAdapter

    val networkManager by inject<NetworkManager>()

    val tempManager by inject<TempManager>()

    /**
     * Defaults to 0 when the argument is missing; it is sent as the folder id and also forms the
     * preference key "fav" plus id.
     */
    private var id: Long = 0
    private val pageSize = 20
    private var favTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            id = it.getLong("id", 0)
            favTitle = it.getString("title").toString()
        }
    }

    override fun createAdapter(): BaseAdapter<*> {
        adapter = FavoriteFolderDetailAdapter()
        return adapter
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop keeps the pair balanced, so events arrive
        // only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        // Events are plain strings delivered on the main thread; only these three values trigger a
        // reload, and a hidden fragment ignores them.
        if (event == "signIn" || event == "updateUserInfo" || event == "clickTab4") {
            if (!isHidden) {
                initLoadData()
            }
        }
    }

    override fun viewCreated(view: View) {
        super.viewCreated(view)
        setMainTitle(favTitle)
    }

    override fun retry() {
        // Without a login, retry opens sign-in instead of reloading; if mainActivity is null,
        // nothing happens.
        if (tempManager.isLogin) {
            super.retry()
        } else {
            mainActivity?.signIn()
        }
    }

    override fun loadData(page: Int) {
        // Signed-out users get a tip with the empty image and no request is sent, so the loading
        // flag is left untouched.
        if (!tempManager.isLogin) {
            val msg = getString(R.string.need_sign_in)
            showTip(R.mipmap.empty, msg)
            return
        }
        // Set before the request and cleared in both callbacks.
        loading = true
        networkManager.getFavoriteFolderDetail(id, page, pageSize, object : NetResultCallback<BaseResponse<FavoriteFolderDetailWrapper>> {
            override fun onResponse(response: BaseResponse<FavoriteFolderDetailWrapper>?) {
                showHideLoading(false)
                loading = false
                val medias = response?.data?.medias
                // A null or empty reply leaves the list as it is, though loading is still cleared;
                // a reply with data but no items ends paging.
                if (!medias.isNullOrEmpty()) {
                    hideError()
                    // Page 1 resets hasMore and replaces the items, so a reload starts fresh;
                    // later pages append. With pageSize 20, a page of 20 keeps paging open, while
                    // a page of 7 ends it.
                    if (page == 1) {
                        setHasMore(true)
                        adapter.setData(medias)
                        requestRecyclerViewFocus()
                        saveFirstImage(medias)
                    } else {
                        adapter.addData(medias)
                    }
                    // A short page means the folder has no further items
                    if (medias.size < pageSize) {
                        setHasMore(false)
                    }
                } else if (response?.data != null) {
                    setHasMore(false)
                }
            }

            override fun onFailure(throwable: Throwable?) {
                // Only a failing first page shows the error view; a later failure goes to
                // pageFailed and keeps the items already listed.
                if (page == 1) {
                    showError()
                }
                showHideLoading(false)
                pageFailed()
                loading = false
            }
        })
    }

    // Stores the first non-empty cover as the folder's preview image
    fun saveFirstImage(videoModels: List<HistoryVideoModel>) {
        // If no item has a cover, the empty string is stored, replacing any earlier preview for
        // this folder.
        var firstImageUrl = ""
        for (video in videoModels) {
            if (!TextUtils.isEmpty(video.cover)) {
                firstImageUrl = video.cover!!
                break
            }
        }
        PreferenceUtil.putString(AppController.instance, "fav$id", firstImageUrl)
    }

    override fun showTopBar(): Boolean {
        return true
    }

    companion object {
        /**
         * Callers pass the id and title here so that onCreate can read them back from the
         * arguments.
         */
        fun newInstance(id: Long, title: String): FavoriteFolderDetailFragment {
            val fragment = FavoriteFolderDetailFragment()
            val args = Bundle()
            args.putLong("id", id)
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }
}
