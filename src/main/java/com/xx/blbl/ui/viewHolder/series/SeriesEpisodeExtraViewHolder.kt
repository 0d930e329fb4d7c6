/*
 * Holds a titled row whose nested horizontal list of extra items is shown by one
 * EpisodeExtraAdapter, created and attached once per holder.
 */
package com.xx.blbl.ui.viewHolder.series

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import b.l.R

import com.xx.blbl.ui.adapter.series.EpisodeExtraAdapter

class SeriesEpisodeExtraViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val textTitle = view.findViewById<AppCompatTextView>(R.id.top_title)
    private val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
    private val adapter = EpisodeExtraAdapter()
    init {
        recyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    /**
     * Each bind sets the title and hands the list to the same adapter instance in the order given,
     * replacing what the row showed before.
     */
    fun bind(title: String,list:List<Any>){
        textTitle.text = title
        adapter.setData(list)
    }
    companion object {
        fun newInstance(view: View): SeriesEpisodeExtraViewHolder {
            return SeriesEpisodeExtraViewHolder(view)
        }
    }
}
