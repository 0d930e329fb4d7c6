/*
 * Shows series cards as poster cells, and a click opens the series page for the clicked lane item.
 * The class is open and its click listener is protected, so subclasses can hand the same click to
 * their own holders.
 */
package com.xx.blbl.ui.adapter.series

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.lane.LaneItemModel
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.viewHolder.MovieViewHolder
import com.xx.blbl.util.HandleClick

/**
 * Series cards as posters; a click opens the series page.
 */
open class AllSeriesListAdapter : BaseAdapter<LaneItemModel>() {
    /**
     * Ignores positions whose item is null.
     */
    protected val onItemClickListener = OnItemClickListener { view, pos ->
        getItem(pos)?.let { HandleClick.clickSeries(view?.context, it) }
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_movie, parent, false)
        // Focus changes go to the base adapter's focus listener.
        return MovieViewHolder.newInstance(view, onItemClickListener, onFocusListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MovieViewHolder) getItem(position)?.let { holder.bind(it) }
    }
}
