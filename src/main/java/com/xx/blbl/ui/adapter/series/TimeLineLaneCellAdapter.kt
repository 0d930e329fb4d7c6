/*
 * Shows the episodes of one timeline day as poster cells with load-more disabled. A click opens
 * the series by its season id at the clicked episode's id, with the item's title.
 */
package com.xx.blbl.ui.adapter.series

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.series.timeline.SeriesTimeLineModel
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.viewHolder.MovieViewHolder
import com.xx.blbl.util.HandleClick

/**
 * Episodes of one timeline day as posters; a click opens the series at that episode.
 */
class TimeLineLaneCellAdapter : BaseAdapter<SeriesTimeLineModel>() {
    /**
     * Ignores positions whose item is null.
     */
    private val onItemClickListener = OnItemClickListener { view, pos ->
        getItem(pos)?.let { HandleClick.clickSeries(view?.context, it.season_id, it.episode_id, it.title) }
    }

    init {
        allowLoadMore = false
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_movie, parent, false)
        // No focus listener is passed, so focus changes here do not reach the base adapter's
        // onFocusListener.
        return MovieViewHolder.newInstance(view, onItemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MovieViewHolder) getItem(position)?.let { holder.bind(it) }
    }
}
