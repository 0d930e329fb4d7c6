package com.xx.blbl.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.ui.adapter.series.AllSeriesListAdapter
import com.xx.blbl.ui.viewHolder.MovieViewHolder

/**
 * The series cards of one lane: the all-series cards without a load-more row, in a cell style.
 */
class LaneCellAdapter : AllSeriesListAdapter() {
    private var cellStyle = 0

    init {
        allowLoadMore = false
    }

    // 1 is the "follow" lane style, 0 any other.
    fun setCellStyle(style: Int) {
        cellStyle = style
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_movie, parent, false)
        return MovieViewHolder.newInstance(view, onItemClickListener, cellStyle)
    }
}
