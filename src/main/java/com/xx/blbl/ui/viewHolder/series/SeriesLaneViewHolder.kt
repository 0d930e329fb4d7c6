/*
 * Shows one titled horizontal row of seasons. The holder creates its own SeriesSeasonAdapter with
 * a horizontal LinearLayoutManager once, and bind passes in the items and the id of the current
 * season.
 */
package com.xx.blbl.ui.viewHolder.series

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.ui.adapter.series.SeriesSeasonAdapter

class SeriesLaneViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun newInstance(view: View): SeriesLaneViewHolder {
            return SeriesLaneViewHolder(view)
        }
    }

    private val textTitle = view.findViewById<AppCompatTextView>(R.id.top_title)

    private val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * There is one adapter per holder, kept across binds, so rebinding replaces its data instead
     * of building a new list.
     */
    private val adapter = SeriesSeasonAdapter()

    init {
        recyclerView.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    fun bind(title: String, models: List<Any>, currentSeasonId: Long) {
        textTitle.text = title
        adapter.setData(models)
        adapter.setCurrentSeasonId(currentSeasonId)
    }
}
