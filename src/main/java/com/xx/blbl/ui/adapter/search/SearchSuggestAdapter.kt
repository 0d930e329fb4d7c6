/*
 * Shows search suggestions in the same keyword layout and view holder as hot words, with load-more
 * disabled. Clicks pass through a fixed listener to the one the owner sets, so
 * setOnItemClickListener may come before or after the cells are created.
 */
package com.xx.blbl.ui.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.search.SearchSuggestModel
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.viewHolder.search.HotWordViewHolder

/**
 * Search suggestions; the clicked row carries its keyword in the view tag.
 */
class SearchSuggestAdapter : BaseAdapter<SearchSuggestModel>() {
    private var onItemClick: OnItemClickListener? = null
    /**
     * Forwards to the owner's listener and drops the click while none is set.
     */
    private val onItemClickListener = OnItemClickListener { view, pos -> onItemClick?.onClick(view, pos) }

    init {
        allowLoadMore = false
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClick = listener
    }

    /**
     * Exposes the base adapter's setData to callers under this name.
     */
    fun setDataSource(list: List<SearchSuggestModel>) = setData(list)

    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_keyword, parent, false)
        // HotWordViewHolder also binds SearchSuggestModel items here, so both kinds of keyword
        // share one cell.
        return HotWordViewHolder.newInstance(view, onItemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HotWordViewHolder) getItem(position)?.let { holder.bind(it) }
    }
}
