package com.xx.blbl.ui.adapter.search

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.model.search.SearchAllResponseData
import com.xx.blbl.model.search.SearchCategoryItem
import com.xx.blbl.model.search.SearchType
import com.xx.blbl.model.search.SearchVideoOrder
import com.xx.blbl.ui.viewHolder.search.SearchResultPageViewHolder

/**
 * ViewPager2 pages of one search, one per result type. Page 0 is always the videos, the page the
 * order applies to; other types get a page when the search counted results for them.
 */
class SearchResultPageAdapter : RecyclerView.Adapter<SearchResultPageViewHolder>() {
    private val pages = ArrayList<SearchCategoryItem>()
    private var keyword = ""
    private var data: SearchAllResponseData? = null
    private var order = SearchVideoOrder.TotalRank

    @SuppressLint("NotifyDataSetChanged")
    fun setData(context: Context, keyword: String, data: SearchAllResponseData) {
        this.keyword = keyword
        this.data = data
        pages.clear()
        val counts = data.pageinfo
        val types = listOf(
            Triple(SearchType.Video, R.string.search_video, 1),
            Triple(SearchType.Animation, R.string.search_animation, counts?.media_bangumi?.numResults),
            Triple(SearchType.FilmAndTv, R.string.film_and_television, counts?.media_ft?.numResults),
            Triple(SearchType.LiveRoom, R.string.search_live, counts?.live_room?.numResults),
            Triple(SearchType.User, R.string.search_user, counts?.bili_user?.numResults),
        )
        // Without counts every type gets a page.
        for ((type, title, count) in types) {
            if (counts == null || (count ?: 0) > 0) {
                pages.add(SearchCategoryItem().apply {
                    this.type = type
                    showText = context.getString(title)
                })
            }
        }
        notifyDataSetChanged()
    }

    // ViewPager2's inner list would take the focus before its pages: let the remote reach the result cards.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
    }

    fun getTitle(position: Int): CharSequence? = pages.getOrNull(position)?.showText

    // Searches the video page again in the new order.
    fun setOrder(order: SearchVideoOrder) {
        this.order = order
        if (pages.isNotEmpty()) notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultPageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_base_list, parent, false)
        return SearchResultPageViewHolder.newInstance(view)
    }

    override fun onBindViewHolder(holder: SearchResultPageViewHolder, position: Int) {
        val type = pages[position].type
        // The first results of this type from the all-types search, shown until page 1 loads.
        val items = data?.result?.firstOrNull { it.result_type == type.value }?.data
        when (type) {
            SearchType.Video -> holder.bindVideo(type, items, keyword, order.value)
            SearchType.LiveRoom -> holder.bindVideo(type, items, keyword)
            SearchType.Animation, SearchType.FilmAndTv -> holder.bindAnimFilm(type, keyword, items ?: emptyList())
            SearchType.User -> holder.bindUser(type, keyword)
        }
    }

    override fun getItemCount(): Int = pages.size
}
