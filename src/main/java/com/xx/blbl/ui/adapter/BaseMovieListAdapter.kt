/*
 * Rows are inflated from cell_movie through MovieViewHolder, which gets both this click listener
 * and the onFocusListener inherited from the base class. Each SeriesModel is bound at its
 * position.
 */
package com.xx.blbl.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.series.SeriesModel
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.viewHolder.MovieViewHolder
import com.xx.blbl.util.HandleClick

/**
 * Followed series as posters; a click opens the series page.
 */
class BaseMovieListAdapter : BaseAdapter<SeriesModel>() {
    private val onItemClickListener = OnItemClickListener { view, pos ->
        getItem(pos)?.let {
            // Falls back to season_title when title is empty, e.g. title "" and season_title
            // "Season 2" open the page titled "Season 2".
            val title = if (TextUtils.isEmpty(it.title)) it.season_title else it.title
            HandleClick.clickSeries(view?.context, it.season_id, null, title)
        }
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_movie, parent, false)
        return MovieViewHolder.newInstance(view, onItemClickListener, onFocusListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type, or positions with no item, are not bound here.
        if (holder is MovieViewHolder) getItem(position)?.let { holder.bind(it) }
    }
}
