/*
 * Shows a paged grid of series for one season type, with a side panel of filters that slides in
 * and out. viewCreated wires the views, fills the filter panel for the type and posts the first
 * load of page 1. retrieveData sends the page, seasonType and the filter adapter's current data to
 * NetworkManager. Its callback replaces the grid on page 1 and appends on later pages. It shares
 * page, loading, hasMore and requests with the scroll listener and the filter dialog: picking a
 * filter option resets to page 1, and scrolling near the end asks for the next page.
 */
package com.xx.blbl.ui.fragment.detail

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnFocusListener
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.series.AllSeriesFilterModel
import com.xx.blbl.model.series.SeriesTypeEnum
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.GetAllSeriesWrapper
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.adapter.series.AllSeriesFilterAdapter
import com.xx.blbl.ui.adapter.series.AllSeriesListAdapter
import com.xx.blbl.ui.view.WrapContentGirdLayoutManager
import com.xx.blbl.util.AllSeriesFilterTypeGenerator
import org.koin.android.ext.android.inject

class AllSeriesFragment : BaseFragment() {
    companion object {
        /**
         * The type is stored in the arguments Bundle under "seasonType", so onCreate can read it
         * back when the fragment is recreated.
         */
        fun newInstance(seasonType: Int): AllSeriesFragment {
            val fragment = AllSeriesFragment()
            val args = Bundle()
            args.putInt("seasonType", seasonType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays 1 only when there are no arguments; if arguments exist without the key, getInt gives
     * 0.
     */
    private var seasonType = 1
    /**
     * The offset is negative and in pixels. The starting number is overwritten in viewCreated from
     * a dimension. The same value serves as the panel's end margin and as the translationX target
     * when the panel is open.
     */
    private var viewFilterMargin = -215
    private lateinit var viewFilter: FrameLayout
    /**
     * True while the filter panel is slid in; it keeps repeated show or hide calls from restarting
     * the animation.
     */
    private var isExpand = false
    private lateinit var viewInfo: View
    private lateinit var imageInfo: AppCompatImageView
    private lateinit var textInfo: AppCompatTextView
    private lateinit var textTitle: AppCompatTextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var recyclerViewFilter: RecyclerView
    private lateinit var layoutManager: WrapContentGirdLayoutManager
    private lateinit var adapter: AllSeriesListAdapter
    private lateinit var adapterFilter: AllSeriesFilterAdapter
    val networkManager: NetworkManager by inject()
    /**
     * Number of the page last requested; it is raised before a load-more request and lowered again
     * if that request fails.
     */
    private var page = 1
    private var hasMore = true
    /**
     * Set while a request is pending, so the scroll listener does not send a second one.
     */
    private var loading = false
    // Counts the requests; only the answer to the latest one is applied.
    private var requests = 0
    /**
     * The next page is loaded once the last visible item is within this many items of the end. For
     * example, with 48 items loaded and item 36 visible, 48 <= 36 + 12 triggers a load.
     */
    private var visibleThreshold: Int = 12
    private var totalItemCount: Int = 0
    private var lastVisibleItem: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            seasonType = it.getInt("seasonType")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_all_series
    }

    /**
     * The filter adapter is filled before the first load, because retrieveData sends
     * adapterFilter.getData() with every request.
     */
    override fun viewCreated(view: View) {
        buttonBack = view.findViewById(R.id.button_back_1)
        buttonBack?.setOnClickListener {
            mainActivity?.onBackPressed()
        }
        viewInfo = view.findViewById(R.id.view_info)
        imageInfo = view.findViewById(R.id.image_info)
        textInfo = view.findViewById(R.id.text_info)
        textTitle = view.findViewById(R.id.text_top_title)
        viewFilter = view.findViewById(R.id.viewFilter)

        recyclerView = view.findViewById(R.id.recyclerView)
        layoutManager = WrapContentGirdLayoutManager(view.context, 6)
        recyclerView.layoutManager = layoutManager
        adapter = AllSeriesListAdapter()
        recyclerView.adapter = adapter

        recyclerViewFilter = view.findViewById(R.id.recyclerViewFilter)
        recyclerViewFilter.layoutManager = LinearLayoutManager(view.context)
        adapterFilter = AllSeriesFilterAdapter()
        recyclerViewFilter.adapter = adapterFilter

        buildFilter(view.context)

        // A negative end margin places the panel past the end edge; showHideViewFilterPanel moves
        // it back by the same amount to bring it into view.
        viewFilterMargin = -resources.getDimension(R.dimen.px215).toInt()
        (viewFilter.layoutParams as ConstraintLayout.LayoutParams).marginEnd = viewFilterMargin
        // Giving focus to any filter item opens the panel; losing focus does not close it.
        adapterFilter.setOnItemFocus(object : OnFocusListener {
            override fun onFocus(view: View?, pos: Int, focus: Boolean) {
                if (focus) {
                    showHideViewFilterPanel(true)
                }
            }

        })
        // A click opens the panel if it is closed, then opens the option dialog for that filter.
        // If getItem returns null, no dialog is shown.
        adapterFilter.setOnItemClick(object : OnItemClickListener {
            override fun onClick(view: View?, pos: Int) {
                if (!isExpand) {
                    showHideViewFilterPanel(true)
                }
                val item = adapterFilter.getItem(pos) ?: return
                showFilterDialog(item, pos)
            }

        })
        // Any scroll of the grid closes the panel before the load-more check runs.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                super.onScrolled(recyclerView, dx, dy)

                if (isExpand) {
                    showHideViewFilterPanel(false)
                }
                totalItemCount = layoutManager.itemCount
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (hasMore) {
                        // With hasMore false after a short page, scrolling to the end sends
                        // nothing more.
                        page += 1
                        retrieveData()
                    }
                }
            }

        })
        // Posting defers the first load until the RecyclerView has been laid out.
        recyclerView.post {
            page = 1
            retrieveData()
        }
    }

    fun retrieveData() {
        loading = true
        // The page number and the request number are captured now, because a filter change can
        // reset page and send a new request before this answer arrives. For example, if page 3 is
        // in flight when a filter is picked, the page 1 request gets the next number and the page
        // 3 answer is dropped.
        val requested = page
        val request = ++requests
        networkManager.getAllSeries(
            page,
            seasonType,
            adapterFilter.getData(),
            object : NetResultCallback<BaseResponse<GetAllSeriesWrapper>> {
                override fun onResponse(response: BaseResponse<GetAllSeriesWrapper>?) {
                    // A later request, such as a filter change, has replaced this one.
                    if (request != requests) return
                    // The tip is hidden on every applied answer; the empty case shows it again.
                    hideTip()
                    loading = false
                    val wrapper = response?.data
                    val data = wrapper?.list
                    // An empty first page clears the list and shows the empty tip. On later pages
                    // the loaded items stay and nothing changes.
                    if (data.isNullOrEmpty()) {
                        if (requested == 1) {
                            adapter.clearAll()
                            showTipEmpty()
                        }
                        return
                    }
                    // A first page replaces the list and turns load-more back on, since an earlier
                    // filter may have reached its last page. It then scrolls back to the top.
                    if (requested == 1) {
                        adapter.setData(data)
                        setHasMore(true)
                        scrollToTop()
                    } else {
                        adapter.addData(data)
                    }
                    // A page with fewer than 24 items is taken as the last one. With exactly 24,
                    // another request is sent, and an empty answer then leaves the list as it is.
                    if (data.size < 24) {
                        setHasMore(false)
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    if (request != requests) return
                    loading = false
                    // A failed first page empties the grid and shows the throwable's message, or
                    // the default network error text when there is none.
                    if (requested == 1) {
                        adapter.clearAll()
                        showTipError(throwable?.message)
                    } else {
                        // The failed page is asked for again on the next scroll.
                        page--
                    }
                }

            })

    }

    /**
     * Chooses which filter groups the panel offers and the title text, by season type. For any
     * other seasonType, both the filter list and the title stay as they were.
     */
    fun buildFilter(context: Context) {
        val generator = AllSeriesFilterTypeGenerator(context)
        when (seasonType) {
            // 番剧
            SeriesTypeEnum.Anime.type -> {
                adapterFilter.setData(
                    listOf(
                        generator.filterOrder(seasonType),
                        generator.filterType(),
                        generator.filterSpoken(),
                        generator.filterArea(seasonType),
                        generator.filterStatus(),
                        generator.filterPay(),
                        generator.filterSeason(),
                        generator.filterYear(),
                        generator.filterStyle(seasonType),
                    )
                )
                textTitle.text = SeriesTypeEnum.Anime.showName
            }
            // 国创
            SeriesTypeEnum.ChinaAnime.type -> {
                adapterFilter.setData(
                    listOf(
                        generator.filterOrder(seasonType),
                        generator.filterType(),
                        generator.filterStatus(),
                        generator.filterPay(),
                        generator.filterYear(),
                        generator.filterStyle(seasonType)
                    )
                )
                textTitle.text = SeriesTypeEnum.ChinaAnime.showName
            }
            // 电影
            SeriesTypeEnum.Movie.type -> {
                adapterFilter.setData(
                    listOf(
                        generator.filterOrder(seasonType),
                        generator.filterArea(seasonType),
                        generator.filterStyle(seasonType),
                        generator.filterReleaseDate(),
                        generator.filterPay(),
                    )
                )
                textTitle.text = SeriesTypeEnum.Movie.showName
            }
            // 电视剧
            SeriesTypeEnum.Drama.type -> {
                adapterFilter.setData(
                    listOf(
                        generator.filterOrder(seasonType),
                        generator.filterArea(seasonType),
                        generator.filterStyle(seasonType),
                        generator.filterReleaseDate(),
                        generator.filterPay(),
                    )
                )
                textTitle.text = SeriesTypeEnum.Drama.showName
            }
            // 纪录片
            SeriesTypeEnum.Documentary.type -> {
                adapterFilter.setData(
                    listOf(
                        generator.filterOrder(seasonType),
                        generator.filterStyle(seasonType),
                        generator.filterPublish(),
                        generator.filterReleaseDate(),
                        generator.filterPay(),
                    )
                )
                textTitle.text = SeriesTypeEnum.Documentary.showName
            }
            // 综艺
            SeriesTypeEnum.Variety.type -> {
                adapterFilter.setData(
                    listOf(
                        generator.filterOrder(seasonType),
                        generator.filterPay(),
                        generator.filterStyle(seasonType)
                    )
                )
                textTitle.text = SeriesTypeEnum.Variety.showName
            }
        }
    }

    /**
     * Animates translationX to viewFilterMargin to open the panel, or to 0 to close it, over 500
     * ms. The flag is flipped before the animation starts, so a second call in the same direction
     * is ignored. A call in the other direction starts from the panel's current position, because
     * ofFloat is given a single target value.
     */
    fun showHideViewFilterPanel(show: Boolean) {
        if (show) {
            if (!isExpand) {
                isExpand = true
                val animation =
                    ObjectAnimator.ofFloat(viewFilter, "translationX", viewFilterMargin.toFloat())
                animation.duration = 500
                animation.start()
            }
        } else {
            if (isExpand) {
                isExpand = false
                val animation = ObjectAnimator.ofFloat(viewFilter, "translationX", 0f)
                animation.duration = 500
                animation.start()
            }
        }
    }

    /**
     * Nothing is shown if the filter has no options or the fragment has no context. The filter's
     * currentSelect is preselected.
     */
    fun showFilterDialog(model: AllSeriesFilterModel, position: Int) {
        val options = model.options ?: return
        val c = context ?: return
        val titles: MutableList<CharSequence> = mutableListOf()
        for (option in options) {
            titles.add(option.title)
        }
        AlertDialog.Builder(c).apply {
            setTitle(model.title)
            // The adapter is updated before retrieveData, so the request carries the new choice.
            // Picking the option that is already selected still reloads from page 1.
            setSingleChoiceItems(titles.toTypedArray(), model.currentSelect) { dialog, which ->
                adapterFilter.updateItemSelect(position, which)
                dialog?.dismiss()
                page = 1
                retrieveData()
            }
            show()
        }
    }

    /**
     * When the fragment is shown again, focus goes back to the grid item that last had it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            adapter.focusLastView()
        }
    }

    /**
     * Keeps the adapter's load-more flag and the fragment's own flag in step.
     */
    fun setHasMore(has: Boolean) {
        adapter.allowLoadMore = has
        hasMore = has
    }

    fun scrollToTop() {
        recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Returns true when the back press only closed the filter panel, and false when the panel was
     * already closed.
     */
    fun onBackPress(): Boolean {
        if (isExpand) {
            showHideViewFilterPanel(false)
            return true
        }
        return false
    }

    /**
     * The isAdded check avoids getString and the views when an answer arrives after the fragment
     * has been detached.
     */
    fun showTipError(text: String?) {
        if (!isAdded) return
        viewInfo.visibility = View.VISIBLE
        imageInfo.setImageResource(R.mipmap.net_error)
        if (text != null) {
            textInfo.text = text
        } else {
            textInfo.text = getString(R.string.net_error)
        }
    }

    fun showTipEmpty() {
        if (!isAdded) return
        viewInfo.visibility = View.VISIBLE
        imageInfo.setImageResource(R.mipmap.empty)
        textInfo.text = getString(R.string.empty_data)
    }

    /**
     * Unlike the show methods, this has no isAdded check.
     */
    fun hideTip() {
        viewInfo.visibility = View.GONE
    }
}
