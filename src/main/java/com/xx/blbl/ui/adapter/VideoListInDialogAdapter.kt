/*
 * Lists videos using cell_video cells and VideoCellViewHolder. A click hands the VideoModel at
 * that position, with the position, to the OnItemClick callback instead of opening anything
 * itself. setEntities replaces the list, addEntities appends, and getEntities returns the live
 * dataSource rather than a copy. When a cell is attached, a delayed check moves focus to it if its
 * position equals currentFocusItem.
 */
package com.xx.blbl.ui.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.ui.viewHolder.VideoCellViewHolder

class VideoListInDialogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val dataSource = ArrayList<VideoModel>()
    /**
     * This is the position to focus once its cell attaches, and it defaults to the first item.
     */
    var currentFocusItem: Int = 0
    var onItemClick: OnItemClick? = null
    private val onItemClickListener = object : OnItemClickListener {
        override fun onClick(view: View?, pos: Int) {
            // With no callback set, the click does nothing.
            onItemClick?.onItemClick(dataSource[pos], pos)
        }
    }

    interface OnItemClick {
        fun onItemClick(model: VideoModel, position: Int)
    }

    fun getEntities(): List<VideoModel> {
        return this.dataSource
    }

    fun setEntities(list: List<VideoModel>) {
        val previousListSize = dataSource.size
        dataSource.clear()
        notifyItemRangeRemoved(0, previousListSize)
        dataSource.addAll(list)
        notifyItemRangeInserted(0, dataSource.size)
    }

    fun addEntities(list: List<VideoModel>) {
        val previousListSize = dataSource.size
        dataSource.addAll(list)
        notifyItemRangeInserted(previousListSize, list.size)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_video, parent, false)
        return VideoCellViewHolder.newInstance(view,onItemClickListener,true)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoCellViewHolder) {
            holder.bind(dataSource[position])
        }
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Focus the cell at currentFocusItem shortly after it is attached
        val handler = Handler(Looper.getMainLooper())
        // bindingAdapterPosition is read when the task runs 200 ms later, not at attach time, so a
        // holder rebound to another position in the meantime is not focused. For example, with
        // currentFocusItem 3, only the holder then showing item 3 calls focusCell.
        handler.postDelayed({
            if (holder.bindingAdapterPosition == currentFocusItem) {
                if (holder is VideoCellViewHolder){
                    holder.focusCell()
                }
            }
        }, 200)
    }
}
