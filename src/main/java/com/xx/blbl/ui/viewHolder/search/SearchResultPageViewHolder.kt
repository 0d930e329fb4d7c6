/*
 * Runs one page of search results for a single search type. A bind method picks the adapter and
 * grid, then search() asks NetworkManager for the current page and the callback fills the adapter.
 * Page number, loading flag and hasMore are shared by the scroll listener, the bind methods and
 * the callback, so scrolling near the end raises page and calls search() again. Each bind resets
 * page to 1 and installs a fresh adapter. The callback compares against that adapter to ignore
 * answers meant for an earlier bind.
 */
package com.xx.blbl.ui.viewHolder.search

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.toastfix.toastcompatwrapper.ToastHandler
import com.xx.blbl.model.search.SearchItemModel
import com.xx.blbl.model.search.SearchType
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.SearchResponseWrapper
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.adapter.search.SearchAnimFilmAdapter
import com.xx.blbl.ui.adapter.search.SearchUserAdapter
import com.xx.blbl.ui.adapter.search.SearchVideoListAdapter
import com.xx.blbl.ui.view.WrapContentGirdLayoutManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SearchResultPageViewHolder(val view:View):RecyclerView.ViewHolder(view),KoinComponent {
    /**
     * Koin resolves this lazily, on first use in search().
     */
    val networkManager:NetworkManager by inject()
    val recyclerView:RecyclerView = view.findViewById(R.id.recyclerView)
    /**
     * Every bind method replaces this. The scroll listener reads the field on each scroll, so it
     * uses the current manager.
     */
    lateinit var layoutManager:WrapContentGirdLayoutManager
    var page = 1
    var loading = false
    var lastVisibleItem = 0
    var totalItemCount = 0
    var hasMore = true
    /**
     * The number of items from the end at which the next page is requested.
     */
    var visibleThreshold = 12

    init {
        layoutManager = WrapContentGirdLayoutManager(view.context,4)
        recyclerView.layoutManager = layoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // 监听滑动事件
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = layoutManager.itemCount
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // For example, with 40 items and item 28 last visible, 40 <= 28 + 12, so page goes
                // up by one and the next page is requested. Loading then blocks more requests
                // until the callback clears it.
                if (!loading && totalItemCount <= lastVisibleItem + visibleThreshold && hasMore) {
                    page += 1
                    search()
                }
            }
        })
    }

    var animFilmAdapter:SearchAnimFilmAdapter? = null
    var videoAdapter:SearchVideoListAdapter? = null
    var userAdapter: SearchUserAdapter? = null
    var currentType = SearchType.Video
    /**
     * The default sort passed to searchByType; bindAnimFilm and bindUser reset it to this value.
     */
    var order = "totalrank"
    var keyword = ""
    fun bindVideo(type: SearchType,items:List<SearchItemModel>?,keyword:String){
        bindVideo(type,items,keyword,"totalrank")
    }
    /**
     * Video and live room results use a 4-column grid. Items given here show at once, and the page
     * 1 answer from search() then replaces them.
     */
    fun bindVideo(type: SearchType,items:List<SearchItemModel>?,keyword:String,order:String){
        this.keyword = keyword
        this.order = order
        currentType = type
        page = 1
        layoutManager = WrapContentGirdLayoutManager(view.context,4)
        videoAdapter = SearchVideoListAdapter()
        recyclerView.adapter = videoAdapter
        recyclerView.layoutManager = layoutManager
        if (items!=null){
            videoAdapter?.setData(items)
        }
       search()
    }
    /**
     * Film and animation pages use a 6-column grid, and loading more stays off until a response
     * holds at least 20 results.
     */
    fun bindAnimFilm(type: SearchType,keyword: String,items:List<SearchItemModel>){
        this.order = "totalrank"
        this.keyword = keyword
        currentType = type
        page = 1
        layoutManager = WrapContentGirdLayoutManager(view.context,6)
        recyclerView.layoutManager = layoutManager
        animFilmAdapter = SearchAnimFilmAdapter()
        animFilmAdapter?.allowLoadMore = false
        recyclerView.adapter = animFilmAdapter
        animFilmAdapter?.setData(items)
       search()
    }
    /**
     * Same reset as bindAnimFilm, but the list stays empty until search() answers.
     */
    fun bindUser(type: SearchType,keyword:String){
        this.order = "totalrank"
        this.keyword = keyword
        currentType = type
        page = 1
        layoutManager = WrapContentGirdLayoutManager(view.context,6)
        recyclerView.layoutManager = layoutManager
        userAdapter = SearchUserAdapter()
        userAdapter?.allowLoadMore = false
        recyclerView.adapter = userAdapter
       search()
    }

    fun search(){
        // Set before the request so the scroll listener does not send a second request for the
        // same page.
        loading = true
        // Each bind sets a new adapter: an answer for what this page showed before is dropped.
        val adapter = recyclerView.adapter
        networkManager.searchByType(currentType,keyword,page,order,object:NetResultCallback<BaseResponse<SearchResponseWrapper>>{
            override fun onResponse(response: BaseResponse<SearchResponseWrapper>?) {
                if (recyclerView.adapter !== adapter) return
                loading = false
                // A null result only clears loading; page and hasMore stay as they were.
                val resultList = response?.data?.result
                if (resultList != null) {
                    if (resultList.isNotEmpty()){
                        // A page of fewer than 20 results counts as the last. For example, 15
                        // results set hasMore to false and turn off load-more on the adapter for
                        // the current type.
                        if (resultList.size < 20) {
                            hasMore = false
                            // Only the adapter matching currentType is changed; types not listed
                            // fall to else and change nothing.
                            when(currentType){
                                SearchType.Video,
                                SearchType.LiveRoom->{
                                    videoAdapter?.allowLoadMore = false
                                }
                                SearchType.FilmAndTv,
                                SearchType.Animation->{
                                    animFilmAdapter?.allowLoadMore = false
                                }
                                SearchType.User->{
                                    userAdapter?.allowLoadMore = false
                                }
                                else->{}
                            }
                        }else{
                            hasMore = true
                            when(currentType){
                                SearchType.Video,
                                SearchType.LiveRoom->{
                                    videoAdapter?.allowLoadMore = true
                                }
                                SearchType.FilmAndTv,
                                SearchType.Animation->{
                                    animFilmAdapter?.allowLoadMore = true
                                }
                                SearchType.User->{
                                    userAdapter?.allowLoadMore = true
                                }
                                else->{}
                            }
                        }
                        // Page 1 replaces the adapter's contents, and later pages add to them.
                        if (page == 1) {
                            when(currentType){
                                SearchType.Video,
                                SearchType.LiveRoom->{
                                    videoAdapter?.setData(resultList)
                                }
                                SearchType.FilmAndTv,
                                SearchType.Animation->{
                                    animFilmAdapter?.setData(resultList)
                                }
                                SearchType.User->{
                                    userAdapter?.setData(resultList)
                                }
                                else->{}
                            }
                        } else {
                            when(currentType){
                                SearchType.Video,
                                SearchType.LiveRoom->{
                                    videoAdapter?.addData(resultList)
                                }
                                SearchType.FilmAndTv,
                                SearchType.Animation->{
                                    animFilmAdapter?.addData(resultList)
                                }
                                SearchType.User->{
                                    userAdapter?.addData(resultList)
                                }
                                else->{}
                            }
                        }
                    }else{
                        // An empty result is the last page: a toast, and no more pages asked for.
                        hasMore = false
                        (adapter as? BaseAdapter<*>)?.allowLoadMore = false
                        ToastHandler.getToastInstance(view.context, view.context.getString(R.string.search_empty),Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(throwable: Throwable?) {
                if (recyclerView.adapter !== adapter) return
                // The page that failed is asked for again on the next scroll.
                loading = false
                // Page 1 is kept as it is, so page never drops below 1.
                if (page > 1) page -= 1
            }
        })
    }

    companion object{

        fun newInstance(view: View):SearchResultPageViewHolder{
            return SearchResultPageViewHolder(view)
        }
    }


}
