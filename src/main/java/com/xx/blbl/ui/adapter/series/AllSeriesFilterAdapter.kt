/*
 * Lists the filters of the all-series page, each cell showing its selected option, with load-more
 * disabled. The owner sets the click and focus callbacks, reads the filters back with getData, and
 * reports a choice with updateItemSelect. That call stores the chosen option index on the filter
 * and rebinds only that cell.
 */
package com.xx.blbl.ui.adapter.series

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnFocusListener
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.series.AllSeriesFilterModel
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.viewHolder.series.AllSeriesFilterViewHolder

/**
 * The filters of the all-series page, each showing its selected option.
 */
class AllSeriesFilterAdapter : BaseAdapter<AllSeriesFilterModel>() {
    private var onItemClick: OnItemClickListener? = null
    private var onItemFocus: OnFocusListener? = null
    /**
     * These forwarders are created once and handed to every holder, so callbacks set later still
     * reach existing cells. Events that arrive before a callback is set are dropped.
     */
    private val onItemClickListener = OnItemClickListener { view, pos -> onItemClick?.onClick(view, pos) }
    private val onItemFocusListener = OnFocusListener { view, pos, focus -> onItemFocus?.onFocus(view, pos, focus) }

    init {
        allowLoadMore = false
    }

    /**
     * Returns the adapter's own dataSource, so the caller sees the same filter objects whose
     * currentSelect updateItemSelect changes.
     */
    fun getData(): List<AllSeriesFilterModel> = dataSource

    fun setOnItemClick(listener: OnItemClickListener) {
        onItemClick = listener
    }

    fun setOnItemFocus(listener: OnFocusListener) {
        onItemFocus = listener
    }

    // which is the index of the chosen option of the filter at position.
    fun updateItemSelect(position: Int, which: Int) {
        // A position whose item is null changes nothing. Otherwise, for example,
        // updateItemSelect(2, 1) sets option 1 on the third filter and rebinds position 2.
        getItem(position)?.let {
            it.currentSelect = which
            notifyItemChanged(position)
        }
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_filter, parent, false)
        return AllSeriesFilterViewHolder.newInstance(view, onItemClickListener, onItemFocusListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AllSeriesFilterViewHolder) getItem(position)?.let { holder.bind(it) }
    }
}
