package com.xx.blbl.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.viewHolder.VideoRelatedViewHolder

/**
 * A row of related videos; what a click does is left to the listener set by the row.
 */
class RelatedVideoAdapter : BaseAdapter<VideoModel>() {
    private var keepLight = false
    private var onItemClick: OnItemClickListener? = null
    private val onItemClickListener = OnItemClickListener { view, pos -> onItemClick?.onClick(view, pos) }

    init {
        allowLoadMore = false
    }

    fun setEntities(list: List<VideoModel>) = setData(list)

    // Read when holders are created, so set it before the first layout.
    fun setKeepLightTheme(keep: Boolean) {
        keepLight = keep
    }

    fun setOnItemClick(listener: OnItemClickListener) {
        onItemClick = listener
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_video, parent, false)
        return VideoRelatedViewHolder.newInstance(view, keepLight, onItemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoRelatedViewHolder) getItem(position)?.let { holder.bind(it) }
    }
}
