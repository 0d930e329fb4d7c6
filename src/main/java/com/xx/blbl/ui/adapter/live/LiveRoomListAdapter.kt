/*
 * Lists live rooms in the video cell layout. A click converts the room into a video model and
 * opens it through the same detail path as ordinary videos.
 */
package com.xx.blbl.ui.adapter.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.live.LiveRoomItem
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.viewHolder.live.LiveCellViewHolder
import com.xx.blbl.util.HandleClick
import com.xx.blbl.util.ModelTransform

/**
 * Live rooms; a click plays the room.
 */
class LiveRoomListAdapter : BaseAdapter<LiveRoomItem>() {
    /**
     * Positions whose item is null are ignored.
     */
    private val onItemClickListener = OnItemClickListener { view, pos ->
        getItem(pos)?.let { HandleClick.clickDetail(view?.context, ModelTransform.liveRoom2Video(it)) }
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_video, parent, false)
        // Focus changes go to the base adapter's focus listener, as in the other video lists.
        return LiveCellViewHolder.newInstance(view, onItemClickListener, onFocusListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LiveCellViewHolder) getItem(position)?.let { holder.bind(it) }
    }
}
