/*
 * Lists the videos of a channel as video cells, and a click opens the detail view for a video
 * model converted from the clicked channel item. The base adapter holds the items. Each view
 * holder it creates gets the same click listener and the base adapter's focus listener.
 */
package com.xx.blbl.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.video.channel.ChannelVideoModel
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.viewHolder.VideoCellViewHolder
import com.xx.blbl.util.HandleClick
import com.xx.blbl.util.ModelTransform

/**
 * Videos of a channel; a click opens the video made from the channel item.
 */
class TagVideoAdapter : BaseAdapter<ChannelVideoModel>() {
    /**
     * Resolves the clicked position back to its item. When getItem gives null, the click does
     * nothing.
     */
    private val onItemClickListener = OnItemClickListener { view, pos ->
        getItem(pos)?.let { HandleClick.clickDetail(view?.context, ModelTransform.channelModel2VideoModel(it), true) }
    }

    /**
     * Each cell shares the video cell layout with the other video lists.
     */
    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_video, parent, false)
        return VideoCellViewHolder.newInstance(view, onItemClickListener, onFocusListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoCellViewHolder) getItem(position)?.let { holder.bind(it) }
    }
}
