/*
 * Rows are inflated from cell_video through VideoCellViewHolder, and each VideoModel is bound at
 * its position. Clicks are handled by passing the row position and the whole dataSource to
 * VideoListAdapter.clickVideo.
 */
package com.xx.blbl.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.viewHolder.VideoCellViewHolder

/**
 * Paged VideoModel grid with a load-more row; clicks open videos as VideoListAdapter does.
 */
class BaseVideoListAdapter : BaseAdapter<VideoModel>() {
    /**
     * The lambda reads dataSource at click time, so it sees items added after the holder was
     * created.
     */
    private val onItemClickListener =
        OnItemClickListener { view, pos -> VideoListAdapter.clickVideo(view, pos, dataSource) }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_video, parent, false)
        return VideoCellViewHolder.newInstance(view, onItemClickListener, onFocusListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item, or a holder of another type, is left unbound.
        if (holder is VideoCellViewHolder) getItem(position)?.let { holder.bind(it) }
    }
}
