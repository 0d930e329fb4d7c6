/*
 * Shows the seasons of a series as episode cells, drawing each season through a new VideoModel
 * that holds only its cover and title. The id from setCurrentSeasonId decides which cell is marked
 * selected and which click is ignored. Changing it rebinds every item so the mark moves.
 */
package com.xx.blbl.ui.adapter.series

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.series.SeasonListModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.viewHolder.series.EpisodeViewHolder
import com.xx.blbl.util.HandleClick

/**
 * The other seasons of a series in a row. The current season is shown selected and its click is
 * ignored; another season opens its own page.
 */
class SeriesSeasonAdapter : BaseAdapter<Any>() {
    /**
     * This is 0 until set, so no season is marked before setCurrentSeasonId unless a season's id
     * is 0.
     */
    private var currentSeasonId = 0L
    private val onItemClickListener = OnItemClickListener { view, pos ->
        (getItem(pos) as? SeasonListModel)?.takeIf { it.season_id != currentSeasonId }?.let {
            HandleClick.clickSeries(view?.context, it.season_id, null, it.season_title)
        }
    }

    init {
        allowLoadMore = false
    }

    fun setCurrentSeasonId(seasonId: Long) {
        currentSeasonId = seasonId
        // Rebinds all items so the old selection clears and the new one shows.
        notifyItemRangeChanged(0, dataSize)
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_episode, parent, false)
        return EpisodeViewHolder.newInstance(view, onItemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items that are not SeasonListModel are left unbound.
        val season = getItem(position) as? SeasonListModel ?: return
        if (holder !is EpisodeViewHolder) return
        holder.bind(VideoModel().apply {
            cover = season.cover
            title = season.season_title
        })
        // This is set on every bind, so a recycled cell drops a selection it showed for another
        // season.
        holder.itemView.isSelected = season.season_id == currentSeasonId
    }
}
