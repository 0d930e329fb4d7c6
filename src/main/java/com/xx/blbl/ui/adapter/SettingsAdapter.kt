/*
 * Holders get two fixed forwarding listeners that read onItemClick and onItemLongClick when an
 * event fires, so listeners set later, or cleared to null, take effect without rebinding. setData
 * swaps the whole list and redraws every row, while updateInfo edits one row's info in place.
 */
package com.xx.blbl.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.listener.OnItemLongClickListener
import com.xx.blbl.model.SettingModel
import com.xx.blbl.ui.viewHolder.SettingViewHolder

/**
 * Rows of one settings category. Click and long-click listeners may be null; a long press with
 * none set is not consumed.
 */
class SettingsAdapter : RecyclerView.Adapter<SettingViewHolder>() {
    /**
     * Starts empty, so no rows show until setData is called.
     */
    private var dataSource: List<SettingModel> = emptyList()
    private var onItemClick: OnItemClickListener? = null
    private var onItemLongClick: OnItemLongClickListener? = null
    private val onItemClickListener = OnItemClickListener { view, pos -> onItemClick?.onClick(view, pos) }
    private val onItemLongClickListener =
        OnItemLongClickListener { view, pos -> onItemLongClick?.onClick(view, pos) ?: false }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<SettingModel>) {
        // The list is kept, not copied, so updateInfo changes the caller's SettingModel objects as
        // well.
        dataSource = list
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: OnItemClickListener?) {
        onItemClick = listener
    }

    fun setOnItemLongClick(listener: OnItemLongClickListener?) {
        onItemLongClick = listener
    }

    fun updateInfo(position: Int, text: String) {
        // An out-of-range position is ignored, e.g. updateInfo(5, text) on a 3-row list changes
        // nothing.
        dataSource.getOrNull(position)?.let {
            it.info = text
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_setting, parent, false)
        // Every holder shares the same two forwarding listeners, so they pass along whatever the
        // current onItemClick and onItemLongClick are.
        return SettingViewHolder.newInstance(view, onItemClickListener, onItemLongClickListener)
    }

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        holder.bind(dataSource[position])
    }

    override fun getItemCount(): Int = dataSource.size
}
