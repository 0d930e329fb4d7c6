/*
 * Shows a titled horizontal row of episodes. The row has a button that flips the adapter's order
 * flag and relabels itself as positive or negative sequence. The layout manager, adapter and click
 * handler are set once in init, and bind only supplies the title and data.
 */
package com.xx.blbl.ui.viewHolder.series

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import b.l.R

import com.xx.blbl.ui.adapter.series.EpisodeAdapter

class SeriesEpisodeViewHolder (view : View): RecyclerView.ViewHolder(view) {
    private val textTitle = view.findViewById<AppCompatTextView>(R.id.top_title)
    private val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
    private val buttonOrder = view.findViewById<View>(R.id.button_order)
    private val textOrder = view.findViewById<AppCompatTextView>(R.id.text_order)
    private val adapter = EpisodeAdapter()
    init {
        recyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        buttonOrder.visibility = View.VISIBLE
        // The flag is toggled before the label is read, so the text always names the order now in
        // effect.
        buttonOrder.setOnClickListener {
            adapter.changeOrder(!adapter.positiveOrder)
            textOrder.text = buttonOrder.context.getString(if (adapter.positiveOrder) R.string.positive_sequence else R.string.negative_sequence)
        }
    }
    fun bind(title:String,list: List<Any>){
        textTitle.text = title
        // The incoming list is reversed before it reaches the adapter, so items [1, 2, 3] arrive
        // as [3, 2, 1].
        adapter.setData(list.reversed())
    }

    companion object {
        fun newInstance(view: View): SeriesEpisodeViewHolder {
            return SeriesEpisodeViewHolder(view)
        }
    }
}
