package com.xx.blbl.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.common.PlayerSettingModel
import com.xx.blbl.ui.viewHolder.player.PlayerSettingHeadViewHolder
import com.xx.blbl.ui.viewHolder.player.PlayerSettingViewHolder

/**
 * Rows of the player settings panel: type 1 is a header, other types are items. The list given
 * to setData is kept, not copied, since the panel edits its rows in place.
 */
class PlayerSettingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var dataSource: List<PlayerSettingModel> = emptyList()
    private var onItemClick: OnItemClickListener? = null

    // Holders keep this one listener, so a new item click listener applies to them too.
    private val onItemClickListener = OnItemClickListener { view, pos -> onItemClick?.onClick(view, pos) }

    // Rows are changed in place rather than all replaced, so the list keeps the focus on a row.
    fun setData(list: List<PlayerSettingModel>) {
        val oldSize = dataSource.size
        dataSource = list
        notifyItemRangeChanged(0, minOf(oldSize, list.size))
        if (list.size > oldSize) notifyItemRangeInserted(oldSize, list.size - oldSize)
        if (list.size < oldSize) notifyItemRangeRemoved(list.size, oldSize - list.size)
    }

    fun setOnItemClick(listener: OnItemClickListener) {
        onItemClick = listener
    }

    fun updateSubValue(position: Int, value: String) {
        dataSource.getOrNull(position)?.let {
            it.showValue = value
            notifyItemChanged(position)
        }
    }

    override fun getItemViewType(position: Int): Int = dataSource[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            PlayerSettingHeadViewHolder.newInstance(inflater.inflate(R.layout.cell_player_setting_head, parent, false))
        } else {
            PlayerSettingViewHolder.newInstance(inflater.inflate(R.layout.cell_player_setting, parent, false), onItemClickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = dataSource[position]
        if (holder is PlayerSettingHeadViewHolder) holder.bind(model.title, model.showValue)
        if (holder is PlayerSettingViewHolder) holder.bind(model)
    }

    override fun getItemCount(): Int = dataSource.size
}
