/*
 * Shows a titled block of live rooms inside an outer list, using a nested RecyclerView that owns
 * its own LiveRoomListAdapter with load-more turned off. The layout manager and adapter are
 * attached once in init; bind only changes visibility, the title and the adapter's data.
 */
package com.xx.blbl.ui.viewHolder.live

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import b.l.R

import com.xx.blbl.model.live.LiveRoomItem
import com.xx.blbl.ui.adapter.live.LiveRoomListAdapter
import com.xx.blbl.ui.view.WrapContentGirdLayoutManager

class LiveRecommendLaneViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textTitle: AppCompatTextView = view.findViewById(R.id.top_title)
    val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
    val adapter: LiveRoomListAdapter = LiveRoomListAdapter().apply {
        allowLoadMore = false
    }

    init {
        recyclerView.layoutManager = WrapContentGirdLayoutManager(view.context, 4)
        recyclerView.adapter = adapter
    }

    fun bind(title: String, list: List<LiveRoomItem>?) {
        // A null list and an empty one are handled alike: the whole lane, title included,
        // collapses.
        if (list.isNullOrEmpty()) {
            textTitle.visibility = View.GONE
            recyclerView.visibility = View.GONE
        } else {
            textTitle.visibility = View.VISIBLE
            recyclerView.visibility = View.VISIBLE
            textTitle.text = title
            adapter.setData(list)
        }
    }

    companion object {
        fun newInstance(view: View): LiveRecommendLaneViewHolder {
            return LiveRecommendLaneViewHolder(view)
        }
    }
}
