/*
 * setEntities rebuilds the list with the fixed row at index 0 and resets the selection to it, and
 * addEntities appends after the existing rows. The click lambda moves checkPosition and
 * currentUserId before telling the outside listener. Binding compares each position with
 * checkPosition to draw the checked state.
 */
package com.xx.blbl.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.user.following.FollowingProfileModelWrapper
import com.xx.blbl.ui.viewHolder.FollowingViewHolder

/**
 * Followed users, led by a fixed "all dynamic" row (position 0). A click checks the row, sets
 * currentUserId ("" for the fixed row) and then tells the item select listener.
 */
class FollowingAdapter : RecyclerView.Adapter<FollowingViewHolder>() {
    private val dataSource = ArrayList<FollowingProfileModelWrapper>()
    private var itemSelectListener: OnItemClickListener? = null
    var checkPosition = 0
    var currentUserId = ""

    /**
     * A position outside the list, e.g. -1, is ignored and changes no state.
     */
    private val onItemClickListener = OnItemClickListener { view, pos ->
        if (pos >= 0 && pos < dataSource.size) {
            val previous = checkPosition
            checkPosition = pos
            // If any link in user_profile.info.uid is missing, as for the fixed row, the id
            // becomes an empty string.
            currentUserId = dataSource[pos].user_profile?.info?.uid ?: ""
            // Both rows are redrawn so the old one loses its check and the new one shows it. When
            // previous equals pos, the same row is simply notified twice.
            notifyItemChanged(previous)
            notifyItemChanged(pos)
            // Called last, so the listener already sees the new checkPosition and currentUserId.
            itemSelectListener?.onClick(view, pos)
        }
    }

    fun setItemSelectListener(listener: OnItemClickListener) {
        itemSelectListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEntities(list: List<FollowingProfileModelWrapper>) {
        dataSource.clear()
        // The fixed row is added first on every reset, so real users always start at index 1.
        dataSource.add(FollowingProfileModelWrapper().apply { defaultItem = 1 })
        dataSource.addAll(list)
        checkPosition = 0
        currentUserId = ""
        notifyDataSetChanged()
    }

    fun addEntities(list: List<FollowingProfileModelWrapper>) {
        // New rows go after the current ones, and the selection is kept.
        val previousSize = dataSource.size
        dataSource.addAll(list)
        notifyItemRangeInserted(previousSize, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_following, parent, false)
        return FollowingViewHolder.newInstance(view, onItemClickListener)
    }

    override fun onBindViewHolder(holder: FollowingViewHolder, position: Int) {
        // Only the row at checkPosition binds as checked, so checkPosition must stay a valid
        // index.
        holder.bind(dataSource[position], position == checkPosition)
    }

    override fun getItemCount(): Int = dataSource.size
}
