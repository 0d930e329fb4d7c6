package com.xx.blbl.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.ui.adapter.favorite.FavoriteFolderDetailAdapter
import com.xx.blbl.ui.viewHolder.HistoryCellViewHolder

/**
 * Watch history: the same items and clicks as a favourite folder, shown with a progress bar.
 */
class HistoryListAdapter : FavoriteFolderDetailAdapter() {
    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_history, parent, false)
        return HistoryCellViewHolder.newInstance(view, onItemClickListener, onFocusListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HistoryCellViewHolder) getItem(position)?.let { holder.bind(it) }
    }

    /**
     * Applies a player progress report (progress in ms) to the entry of that video.
     */
    fun updateItem(aid: Long, cid: Long, progress: Long) {
        dataSource.forEachIndexed { index, item ->
            val history = item.history ?: return@forEachIndexed
            if (history.oid == aid) {
                history.cid = cid
                item.progress = progress / 1000
                notifyItemChanged(index)
            }
        }
    }
}
