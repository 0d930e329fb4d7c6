/*
 * A paged list screen built on a RecyclerView: viewCreated takes the adapter from the subclass and
 * the layout manager from getLayoutManager (a 4-column grid by default), then loads page 1. Later
 * pages are requested by a scroll listener once the end comes near. The page, hasMore and loading
 * fields are shared state between that listener and subclasses. Subclasses implement loadData, set
 * loading while a request runs, call setHasMore with the result and call pageFailed on error.
 * onDestroyView drops every view reference, and the next viewCreated rebuilds them.
 */
package com.xx.blbl.ui.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.view.WrapContentGirdLayoutManager

abstract class BaseListFragment<MODEL> : BaseFragment() {

    private var lastVisibleItem: Int = 0
    private var totalItemCount: Int = 0
    /**
     * Public so subclasses can raise it during a request; while it is true the scroll listener
     * starts no new page.
     */
    var loading = false
    /**
     * Number of the last page requested. The scroll listener raises it, initLoadData resets it and
     * pageFailed lowers it.
     */
    private var page = 1
    private var hasMore: Boolean = true //上拉加载是否有更多数据
    private var visibleThreshold = 12   //记录布局下面未显示多少条目时开始加载更多
    private var adapter: BaseAdapter<*>? = null
    private var layoutManager: LinearLayoutManager? = null
    private var recyclerView: RecyclerView? = null
    override fun getLayoutId(): Int = R.layout.fragment_base_list

    abstract fun createAdapter(): BaseAdapter<*>

    override fun viewCreated(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)
        adapter = createAdapter()
        recyclerView?.adapter = adapter
        layoutManager = getLayoutManager()
        // The span lookup is installed only for this manager type; a plain LinearLayoutManager
        // returned by an override gets none.
        if (layoutManager is WrapContentGirdLayoutManager) {
            (layoutManager as WrapContentGirdLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The footer item after the data spans the full row
                        if (adapter?.dataSize == position) {
                            // With 20 data items and the default 4 columns, position 20 takes all
                            // 4 spans and positions 0 to 19 take 1 each.
                            return getColumnNumber()
                        }
                        return 1
                    }
                }
        }
        recyclerView?.layoutManager = layoutManager
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                layoutManager?.apply {
                    totalItemCount = itemCount
                    lastVisibleItem = findLastVisibleItemPosition()
                    // Loads more once fewer than visibleThreshold items lie past the last visible
                    // one. For example, 40 items with position 28 visible gives 40 <= 40, so it
                    // loads. Subclasses set loading while a page is requested.
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold) && hasMore) {
                        // The counter goes up before loadData, so the call receives the next page;
                        // pageFailed undoes this.
                        page++
                        loadData(page)
                    }
                }
            }
        })
        // Page 1 is requested only after the adapter, layout manager and listener are all
        // attached.
        initLoadData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) adapter?.focusLastView()
    }

    open fun getColumnNumber(): Int = 4

    /**
     * The return type is LinearLayoutManager because the scroll listener calls
     * findLastVisibleItemPosition on it.
     */
    open fun getLayoutManager(): LinearLayoutManager = WrapContentGirdLayoutManager(context, getColumnNumber())

    override fun retry() {
        super.retry()
        // A retry starts again from page 1 rather than repeating the page that failed.
        initLoadData()
    }

    fun initLoadData() {
        // Resets the page count only; hasMore and loading keep their values until the subclass
        // updates them.
        page = 1
        loadData(1)
    }

    abstract fun loadData(page: Int)

    // A later page that failed to load is asked again by the next scroll, not skipped.
    fun pageFailed() {
        if (page > 1) page--
    }

    fun setHasMore(has: Boolean) {
        // The adapter learns of the change and so does the listener; while both are false,
        // scrolling requests nothing.
        adapter?.allowLoadMore = has
        hasMore = has
    }

    fun requestRecyclerViewFocus() {
        recyclerView?.requestFocus()
    }

    fun scrollToTop() {
        recyclerView?.smoothScrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter data is cleared and the references are nulled, so later calls such as
        // scrollToTop do nothing until the view is created again.
        adapter?.clearAll()
        adapter = null
        layoutManager = null
        recyclerView = null
    }
}
