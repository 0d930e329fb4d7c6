/*
 * Shows a user's space as one list. Adapter position 0 is always the head row, and position p ≥ 1
 * is video p − 1 of dataSource, so getItemCount is one more than the number of videos and every
 * index into dataSource subtracts 1. setHead refreshes only row 0. setEntities replaces the videos
 * and forgets the remembered focus view, and addEntities appends a further page. Both holder types
 * share one focus listener, which records the focused view before forwarding the event, and
 * focusLastView uses that record to restore focus.
 */
package com.xx.blbl.ui.adapter.user

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnFocusListener
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.ui.viewHolder.VideoCellViewHolder
import com.xx.blbl.ui.viewHolder.user.UserSpaceHeadViewHolder
import com.xx.blbl.util.HandleClick

/**
 * A user's space: the user head at position 0, then the user's videos. Focus moves are kept for
 * focusLastView and passed to the focus listener.
 */
class UserSpaceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val dataSource = ArrayList<VideoModel>()
    private var mid = ""
    private var name = ""
    /**
     * Set by every focus event from either row type. setEntities clears it so that focusLastView
     * doesn't return to a row that now shows other data.
     */
    private var lastView: View? = null
    private var onFocus: OnFocusListener? = null
    private val onFocusListener = OnFocusListener { view, pos, focus ->
        lastView = view
        onFocus?.onFocus(view, pos, focus)
    }
    private val onItemClickListener = OnItemClickListener { view, pos ->
        dataSource.getOrNull(pos - 1)?.let { HandleClick.clickDetail(view?.context, it, true) }
    }

    fun setHead(mid: String, name: String) {
        this.mid = mid
        this.name = name
        notifyItemChanged(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEntities(list: List<VideoModel>) {
        lastView = null
        dataSource.clear()
        dataSource.addAll(list)
        notifyDataSetChanged()
    }

    fun addEntities(list: List<VideoModel>) {
        // Read before adding. itemCount already counts the head, so with 3 videos previousSize is
        // 4, which is exactly the adapter position of the first new video.
        val previousSize = itemCount
        dataSource.addAll(list)
        notifyItemRangeInserted(previousSize, list.size)
    }

    fun setOnFocus(listener: OnFocusListener) {
        onFocus = listener
    }

    fun focusLastView() {
        lastView?.requestFocus()
    }

    /**
     * Type 0 is the head and 1 is a video, and onCreateViewHolder branches on these two values.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            UserSpaceHeadViewHolder.newInstance(inflater.inflate(R.layout.cell_user_space_head, parent, false), onFocusListener)
        } else {
            VideoCellViewHolder.newInstance(inflater.inflate(R.layout.cell_video, parent, false), onItemClickListener, onFocusListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UserSpaceHeadViewHolder) holder.bind(mid, name)
        // position is at least 1 here, because only position 0 yields the head type.
        if (holder is VideoCellViewHolder) holder.bind(dataSource[position - 1])
    }

    override fun getItemCount(): Int = dataSource.size + 1
}
