/*
 * Shows video and live-room search results in video cells. A click hands the whole search item to
 * HandleClick.clickSearchItem, so this adapter itself does not branch on result type.
 */
package com.xx.blbl.ui.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.search.SearchItemModel
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.viewHolder.VideoCellViewHolder
import com.xx.blbl.util.HandleClick

/**
 * Video and live-room search results; a click opens the result.
 */
class SearchVideoListAdapter : BaseAdapter<SearchItemModel>() {
    /**
     * Positions whose item is null are ignored.
     */
    private val onItemClickListener = OnItemClickListener { view, pos ->
        getItem(pos)?.let { HandleClick.clickSearchItem(view?.context, it) }
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_video, parent, false)
        // Focus changes go to the base adapter's focus listener.
        return VideoCellViewHolder.newInstance(view, onItemClickListener, onFocusListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoCellViewHolder) getItem(position)?.let { holder.bind(it) }
    }
}
