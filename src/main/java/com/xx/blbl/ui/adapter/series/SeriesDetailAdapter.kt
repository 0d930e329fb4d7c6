/*
 * Builds the series detail page as rows of four kinds: a head, an episodes lane, one lane per
 * non-empty extra section, and a seasons lane. setData turns the model into a list of row types in
 * that order and keeps the sections in a parallel list. Binding maps each position back to its row
 * type and, for section rows, to its section. updateProgress rebinds only the head, and clear
 * empties everything.
 */
package com.xx.blbl.ui.adapter.series

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnFocusListener
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.episode.SectionModel
import com.xx.blbl.model.series.CheckUserSeriesResult
import com.xx.blbl.model.series.EpisodeProgressModel
import com.xx.blbl.model.series.EpisodesDetailModel
import com.xx.blbl.ui.viewHolder.series.SeriesEpisodeExtraViewHolder
import com.xx.blbl.ui.viewHolder.series.SeriesEpisodeViewHolder
import com.xx.blbl.ui.viewHolder.series.SeriesHeadViewHolder
import com.xx.blbl.ui.viewHolder.series.SeriesLaneViewHolder

/**
 * The series page: the head, then the episodes, one row per extra section and the seasons row,
 * each only when it has items.
 */
class SeriesDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The current model. It is null before setData and after clear, and binding then does nothing.
     */
    private var data: EpisodesDetailModel? = null
    /**
     * The view type of each position. While the list has rows, rows[0] is the head.
     */
    private val rows = ArrayList<Int>()
    /**
     * The sections that have episodes, in model order. The n-th section row binds sections[n].
     */
    private val sections = ArrayList<SectionModel>()
    private var onItemFocus: OnFocusListener? = null
    /**
     * Given to the head holder at creation. It forwards focus to the listener set by
     * setOnItemFocus and drops events before one is set.
     */
    private val onFocusListener = OnFocusListener { view, pos, focus -> onItemFocus?.onFocus(view, pos, focus) }

    fun setOnItemFocus(listener: OnFocusListener) {
        onItemFocus = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(model: EpisodesDetailModel) {
        data = model
        rows.clear()
        sections.clear()
        // The head is added even when the model has no episodes, sections or seasons, so the list
        // has at least one row after setData.
        rows.add(TYPE_HEAD)
        if (!model.episodes.isNullOrEmpty()) rows.add(TYPE_EPISODES)
        // Sections with no episodes are skipped in both lists, which keeps sections and section
        // rows the same length. For example, sections A (3 episodes), B (none) and C (2 episodes)
        // give two section rows bound to A and C.
        model.section?.filter { !it.episodes.isNullOrEmpty() }?.forEach {
            sections.add(it)
            rows.add(TYPE_SECTION)
        }
        if (!model.seasons.isNullOrEmpty()) rows.add(TYPE_SEASONS)
        notifyDataSetChanged()
    }

    // Shows the progress the player reported on the head row.
    fun updateProgress(progress: EpisodeProgressModel) {
        // Does nothing before setData. Otherwise it creates the user status when missing so the
        // progress has a place on the model.
        val model = data ?: return
        (model.user_status ?: CheckUserSeriesResult().also { model.user_status = it }).progress = progress
        // Rebinds only position 0, the head row, which is bound from the whole model.
        notifyItemChanged(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        // Clearing data as well makes any late bind a no-op.
        data = null
        rows.clear()
        sections.clear()
        notifyDataSetChanged()
    }

    /**
     * Row types double as view types, so each kind of row gets its own holder pool.
     */
    override fun getItemViewType(position: Int): Int = rows[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_HEAD) {
            val view = inflater.inflate(R.layout.cell_series_head, parent, false)
            // The head gets a click listener that does nothing, and only its focus events are
            // forwarded.
            return SeriesHeadViewHolder.newInstance(view, OnItemClickListener { _, _ -> }, onFocusListener)
        }
        val view = inflater.inflate(R.layout.cell_lane, parent, false)
        // Every non-head row shares the lane layout. Any type other than episodes or section gets
        // the seasons holder.
        return when (viewType) {
            TYPE_EPISODES -> SeriesEpisodeViewHolder.newInstance(view)
            TYPE_SECTION -> SeriesEpisodeExtraViewHolder.newInstance(view)
            else -> SeriesLaneViewHolder.newInstance(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A bind after clear finds no model and leaves the holder unchanged.
        val model = data ?: return
        val context = holder.itemView.context
        when (holder) {
            is SeriesHeadViewHolder -> holder.bind(model)
            is SeriesEpisodeViewHolder -> holder.bind(context.getString(R.string.video_page), model.episodes ?: emptyList())
            // Section rows follow the head and the episodes row in order.
            is SeriesEpisodeExtraViewHolder -> sections[position - rows.indexOf(TYPE_SECTION)].let {
                // rows.indexOf(TYPE_SECTION) is the position of the first section row. For
                // example, with head and episodes present it is 2, so position 3 binds
                // sections[1].
                holder.bind(it.title, it.episodes ?: emptyList())
            }
            is SeriesLaneViewHolder ->
                holder.bind(context.getString(R.string.series_seasons), model.seasons ?: emptyList(), model.season_id)
        }
    }

    override fun getItemCount(): Int = rows.size

    /**
     * The row kinds in the order setData adds them. They are also used as view types.
     */
    companion object {
        private const val TYPE_HEAD = 0
        private const val TYPE_EPISODES = 1
        private const val TYPE_SECTION = 2
        private const val TYPE_SEASONS = 3
    }
}
