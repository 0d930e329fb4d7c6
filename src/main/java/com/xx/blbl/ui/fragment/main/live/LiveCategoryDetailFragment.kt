/*
 * Shows a paged list of live rooms for one area, given as area id, parent area id and title.
 * newInstance packs these into the arguments, and onCreate reads them back into fields before the
 * view exists. loadData asks NetworkManager for one page, then either replaces the rows (page 1)
 * or appends them (later pages), and sets hasMore from the result. The loading flag is raised
 * before each request and cleared in both callbacks. retry reloads only for a logged-in user.
 */
package com.xx.blbl.ui.fragment.main.live

import android.os.Bundle
import android.view.View

import com.xx.blbl.model.live.LiveRoomItem
import com.xx.blbl.module.TempManager
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.LiveCategoryDetailListWrapper
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.adapter.live.LiveRoomListAdapter
import com.xx.blbl.ui.fragment.BaseListFragment

import org.koin.android.ext.android.inject

class LiveCategoryDetailFragment : BaseListFragment<LiveRoomItem>() {
    
    companion object {
        fun newInstance(areaId: Long, areaParentId: Long, title: String): LiveCategoryDetailFragment {
            val fragment = LiveCategoryDetailFragment()
            val args = Bundle()
            args.putLong("areaId", areaId)
            args.putLong("areaParentId", areaParentId)
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }
    
    private var areaId: Long = 0
    private var areaParentId: Long = 0
    private var areaTitle: String = ""
    private val networkManager: NetworkManager by inject()
    private val tempManager: TempManager by inject()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            areaId = it.getLong("areaId")
            areaParentId = it.getLong("areaParentId")
            areaTitle = it.getString("title").toString()
        }
    }
    
    /**
     * Keeps the adapter in the lateinit field so loadData can call setData and addData on it; a
     * response that arrives before this has run would throw on the uninitialized field.
     */
    override fun createAdapter(): BaseAdapter<*> {
        adapter = LiveRoomListAdapter()
        return adapter
    }

    private lateinit var adapter : LiveRoomListAdapter
    override fun viewCreated(view: View) {
        super.viewCreated(view)
        setMainTitle(areaTitle)
        // Paging starts off; only a first page with at least 20 rows turns it on.
        setHasMore(false)
    }

    override fun showTopBar(): Boolean {
        return true
    }

    /**
     * Without a login, asks the main activity to sign in instead of reloading, so a failed list
     * stays as it is until the user signs in and retries again.
     */
    override fun retry() {
        if (tempManager.isLogin){
            super.retry()
        }else{
            mainActivity?.signIn()
        }
    }

    override fun loadData(pageNum: Int) {
        loading = true

        networkManager.getLiveCategoryDetailList(areaId, areaParentId, pageNum, object : NetResultCallback<BaseResponse<LiveCategoryDetailListWrapper>> {
            override fun onResponse(response: BaseResponse<LiveCategoryDetailListWrapper>?) {
                loading = false
                showHideLoading(false)
                
                // Null data, a null list or an empty first page leaves the current rows and error
                // state unchanged; an empty later page ends paging.
                response?.data?.let {
                    val roomList = it.list
                    if (roomList != null) {
                        // For example, an empty page 1 skips this block and keeps any error shown,
                        // while an empty page 3 enters it and turns paging off.
                        if (roomList.isNotEmpty() || pageNum > 1) {
                            hideError()
                            if (pageNum == 1) {
                                // 第一页，清空并设置新数据，设置默认焦点
                                setHasMore(roomList.size >= 20)
                                adapter.setData(roomList)
                                requestRecyclerViewFocus()
                            } else {
                                // 加载更多
                                if (roomList.isEmpty()) {
                                    setHasMore(false)
                                } else {
                                    // Any non-empty later page keeps paging on, even with fewer
                                    // than 20 rows, so the end is found only when a page comes
                                    // back empty.
                                    setHasMore(true)
                                    adapter.addData(roomList)
                                }
                            }
                        }
                    }
                }
            }
            
            override fun onFailure(throwable: Throwable?) {
                // The error view appears only for page 1; when a later page fails, the rows
                // already loaded stay on screen.
                pageFailed()
                loading = false
                showHideLoading(false)
                if (pageNum == 1) {
                    showError(throwable?.message)
                }
            }
        })
    }
}
