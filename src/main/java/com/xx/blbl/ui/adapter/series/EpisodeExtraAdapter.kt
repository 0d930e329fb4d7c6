package com.xx.blbl.ui.adapter.series

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.episode.EpisodeModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.viewHolder.series.EpisodeViewHolder
import com.xx.blbl.util.HandleClick
import com.xx.blbl.util.ModelTransform

/**
 * A row of episodes (EpisodeModel) or extra videos (VideoModel). A click plays the item, with the
 * items after it in episode order as the list that follows.
 */
open class EpisodeExtraAdapter : BaseAdapter<Any>() {
    // False while the items are shown in reverse episode order.
    var positiveOrder = true

    private val onItemClickListener = OnItemClickListener { view, pos ->
        if (pos >= 0 && pos < dataSource.size) {
            val videos = dataSource.map { if (it is EpisodeModel) ModelTransform.episode2Video(it) else it as VideoModel }
            val inOrder = if (positiveOrder) videos else videos.reversed()
            val index = if (positiveOrder) pos else videos.size - 1 - pos
            HandleClick.clickDetail(view?.context, inOrder[index], inOrder.subList(index + 1, inOrder.size), false)
        }
    }

    init {
        allowLoadMore = false
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_episode, parent, false)
        return EpisodeViewHolder.newInstance(view, onItemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is EpisodeViewHolder) return
        when (val item = getItem(position)) {
            is EpisodeModel -> holder.bind(item)
            is VideoModel -> holder.bind(item)
        }
    }
}
