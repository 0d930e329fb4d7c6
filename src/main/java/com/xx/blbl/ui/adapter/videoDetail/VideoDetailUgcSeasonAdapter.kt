package com.xx.blbl.ui.adapter.videoDetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.series.UgcEpisodeModel
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.viewHolder.VideoRelatedViewHolder

/**
 * The episodes of an uploader's collection, shown like related videos. positiveOrder is false
 * while the list is shown reversed, as the row first sets it.
 */
class VideoDetailUgcSeasonAdapter : BaseAdapter<UgcEpisodeModel>() {
    private var keepLight = false
    private var onItemClick: OnItemClickListener? = null
    private val onItemClickListener = OnItemClickListener { view, pos -> onItemClick?.onClick(view, pos) }
    var positiveOrder = false

    init {
        allowLoadMore = false
    }

    // The row hands the list reversed; a positive order turns it back.
    fun setEntities(list: List<UgcEpisodeModel>) = setData(if (positiveOrder) list.reversed() else list)

    fun setKeepLightTheme(keep: Boolean) {
        keepLight = keep
    }

    fun setOnItemClick(listener: OnItemClickListener) {
        onItemClick = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun changeOrder(positive: Boolean) {
        if (positive != positiveOrder) {
            positiveOrder = positive
            dataSource.reverse()
            notifyDataSetChanged()
        }
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_video, parent, false)
        return VideoRelatedViewHolder.newInstance(view, keepLight, onItemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoRelatedViewHolder) getItem(position)?.let { holder.bind(it) }
    }
}
