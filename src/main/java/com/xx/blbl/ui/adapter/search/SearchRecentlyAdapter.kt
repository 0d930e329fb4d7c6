/*
 * Lists recent, suggested or hot keywords as keyword cells with load-more disabled. A click does
 * not look up the item by position. It reads the keyword string from the clicked view's tag, which
 * the view holder has to set, and passes it to the search callback.
 */
package com.xx.blbl.ui.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.listener.OnSearchImplementation
import com.xx.blbl.model.search.HotWordModel
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.viewHolder.search.SearchRecentlyViewHolder

/**
 * Recent, suggested or hot keywords; a click searches the row's keyword.
 */
class SearchRecentlyAdapter : BaseAdapter<HotWordModel>() {
    private var onSearchImplementation: OnSearchImplementation? = null
    /**
     * The position is unused. A view whose tag is missing or not a String does nothing.
     */
    private val onItemClickListener = OnItemClickListener { view, _ ->
        (view?.tag as? String)?.let { onSearchImplementation?.onSearch(it) }
    }

    init {
        allowLoadMore = false
    }

    /**
     * Until this is called, clicks are read but nothing is searched.
     */
    fun setOnSearchImplementation(implementation: OnSearchImplementation) {
        onSearchImplementation = implementation
    }

    /**
     * Exposes the base adapter's setData to callers under this name.
     */
    fun setDataSource(list: List<HotWordModel>) = setData(list)

    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_keyword, parent, false)
        return SearchRecentlyViewHolder.newInstance(view, onItemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchRecentlyViewHolder) getItem(position)?.let { holder.bind(it) }
    }
}
