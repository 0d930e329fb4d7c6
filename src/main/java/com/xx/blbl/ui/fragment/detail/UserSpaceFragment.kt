/*
 * Shows a user's videos in a four-column grid below a full-width header, loading them from
 * NetworkManager.getUserDynamic in pages of 20. viewCreated builds the grid and adapter, passes
 * the mid and name read in onCreate to the header, then posts the request for page 1. A scroll
 * listener asks for the next page when the last visible item nears the end, guarded by the shared
 * loading and hasMore flags. getData's callbacks replace the list for page 1, append for later
 * pages, and clear loading so the next page can start.
 */
package com.xx.blbl.ui.fragment.detail

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.toastfix.toastcompatwrapper.ToastHandler
import com.xx.blbl.listener.OnFocusListener
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.UserDynamicResponse
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.adapter.user.UserSpaceAdapter
import com.xx.blbl.ui.view.WrapContentGirdLayoutManager
import org.koin.android.ext.android.inject

class UserSpaceFragment : BaseFragment() {

    val networkManager: NetworkManager by inject()
    private var adapter: UserSpaceAdapter? = null
    private var recyclerView : RecyclerView? = null
    private var layoutManager : WrapContentGirdLayoutManager? = null

    /**
     * The next page is requested once the last visible position is within 12 of itemCount; with 21
     * items, loading starts when position 9 becomes visible.
     */
    private var visibleThreshold = 12
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * Set by getData before each request and cleared in both callbacks; while it is true the
     * scroll listener sends no further request, so only one page is in flight at a time.
     */
    var loading: Boolean = false
    /**
     * Starts false and only a non-empty page 1 sets it true, so scrolling loads nothing until the
     * first page arrives with videos; an empty page turns paging off again.
     */
    private var hasMore: Boolean = false
    private var page = 1
    private var mid = ""
    private var name = ""

    companion object {
        /**
         * The bundle keys must match the ones read back in onCreate.
         */
        fun newInstance(mid: String, name: String): UserSpaceFragment {
            val fragment = UserSpaceFragment()
            val args = Bundle()
            args.putString("mid", mid)
            args.putString("name", name)
            fragment.arguments = args
            return fragment
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("mid")?.let {
            mid = it
        }
        arguments?.getString("name")?.let {
            name = it
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_series_detail
    }

    override fun viewCreated(view: View) {
        buttonBack = view.findViewById(R.id.button_back_1)
        buttonBack?.setOnClickListener {
            mainActivity?.onBackPressed()
        }
        recyclerView = view.findViewById(R.id.recyclerView)
        layoutManager = WrapContentGirdLayoutManager(view.context, 4)

        // The header spans the whole row; videos take one column each
        layoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) 4 else 1
            }
        }
        recyclerView?.layoutManager = layoutManager
        adapter = UserSpaceAdapter()
        recyclerView?.adapter = adapter
        adapter?.setHead(mid,name)

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                layoutManager?.let {
                    totalItemCount = it.itemCount
                    lastVisibleItem = it.findLastVisibleItemPosition()
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (hasMore){
                            // The page number is advanced before the request is sent, so getData
                            // always reads the page it should fetch; a failed page steps it back.
                            page++
                            getData()
                        }
                    }
                }
            }
        })
        // Posting defers the first load until the RecyclerView has been laid out; page is reset to
        // 1 so the response replaces the adapter contents instead of appending.
        recyclerView?.post {
            page = 1
            getData()
        }
        adapter?.setOnFocus(object : OnFocusListener{
            override fun onFocus(view: View?, pos: Int, focus: Boolean) {
                // Focus reaching the view tagged "follow" scrolls the list back to the top.
                if (view?.tag == "follow"){
                    recyclerView?.smoothScrollToPosition(0)
                }
            }

        })

    }



    fun getData(){
        loading = true
        // Only the first page shows the loading indicator; later pages load while the user keeps
        // scrolling.
        if (page == 1){
            showHideLoading(true)
        }
        networkManager.getUserDynamic(mid, page,20, object :
            NetResultCallback<BaseResponse<UserDynamicResponse>> {
            override fun onResponse(response: BaseResponse<UserDynamicResponse>?) {
                response?.let {
                    val videos = it.data
                    videos?.let { v ->
                        val data = v.archives
                        // A null response, data or archives list changes nothing here, so hasMore
                        // keeps its previous value.
                        if (data != null) {
                            // An empty page ends paging without stepping page back.
                            if (data.isEmpty()){
                                hasMore = false
                            }else{
                                if (page == 1){
                                    hasMore = true
                                    adapter?.setEntities(data)
                                }else{
                                    adapter?.addEntities(data)
                                }
                            }
                        }
                    }
                }

                loading = false
                showHideLoading(false)
            }

            override fun onFailure(throwable: Throwable?) {
                context?.let {
                    ToastHandler.getToastInstance(
                        it,
                        throwable?.message.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Stepping back lets the next scroll past the threshold request the same page
                // again; page 1 is never decremented below 1.
                if (page > 1) page--
                loading = false
                showHideLoading(false)
            }
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            // When the fragment is shown again, the adapter restores focus to the view it last
            // recorded.
            adapter?.focusLastView()
        }
    }
}
