/*
 * Shows live sub-areas as folder cells with load-more switched off, since the list is complete. A
 * click opens the room list of the chosen area, identified by its id and parent id.
 */
package com.xx.blbl.ui.adapter.live

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.live.LiveAreaCategory
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.viewHolder.live.LiveCategoryViewHolder
import com.xx.blbl.util.HandleClick

/**
 * Live sub-areas; a click opens the room list of that area.
 */
class LiveCategoryAdapter : BaseAdapter<LiveAreaCategory>() {
    private val onItemClickListener = OnItemClickListener { view, pos ->
        getItem(pos)?.let {
            // An empty or null title falls back to the area's name. For example, title "" and name
            // "Games" gives the page title "Games".
            val title = if (TextUtils.isEmpty(it.title)) it.name else it.title
            HandleClick.clickLiveCategoryDetail(view?.context, it.id, it.parent_id, title)
        }
    }

    init {
        allowLoadMore = false
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_folder, parent, false)
        // No focus listener is passed, so focus changes here do not reach the base adapter's
        // onFocusListener.
        return LiveCategoryViewHolder.newInstance(view, onItemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LiveCategoryViewHolder) getItem(position)?.let { holder.bind(it) }
    }
}
