/*
 * getItemViewType picks the timeline type for a lane that has a timelineDay. onCreateVH inflates
 * cell_timeline or cell_lane for that type, and onBindViewHolder hands either the day or the whole
 * lane to the holder.
 */
package com.xx.blbl.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.model.lane.LaneInfoModel
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.viewHolder.LaneViewHolder
import com.xx.blbl.ui.viewHolder.series.SeriesTimeLineViewHolder

/**
 * Lanes of series; a lane that carries timelineDay is shown as the release timeline row.
 */
class LaneAdapter : BaseAdapter<LaneInfoModel>() {
    /**
     * This must differ from every type super.getItemViewType returns, or ordinary lanes would be
     * given the timeline holder.
     */
    private val viewTypeTimeline = 1

    override fun getItemViewType(position: Int): Int =
        if (getItem(position)?.timelineDay != null) viewTypeTimeline else super.getItemViewType(position)

    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == viewTypeTimeline) {
            SeriesTimeLineViewHolder.newInstance(inflater.inflate(R.layout.cell_timeline, parent, false))
        } else {
            LaneViewHolder.newInstance(inflater.inflate(R.layout.cell_lane, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // The two checks are independent. A timeline holder whose item no longer has a timelineDay
        // is left unbound.
        if (holder is SeriesTimeLineViewHolder) item.timelineDay?.let { holder.bind(it) }
        if (holder is LaneViewHolder) holder.bind(item)
    }
}
