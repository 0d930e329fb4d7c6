/*
 * Lists users in a BaseAdapter. Each row is inflated from cell_folder into a UserViewHolder, which
 * gets this adapter's click listener and the focus listener that BaseAdapter supplies. A click
 * looks its row up again through getItem, so a position that has no item does nothing.
 */
package com.xx.blbl.ui.adapter.user

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.user.UserInfoModel
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.viewHolder.search.UserViewHolder
import com.xx.blbl.util.HandleClick

/**
 * Followings or followers of a user; a click opens that user's space.
 */
class FollowingFollowerAdapter : BaseAdapter<UserInfoModel>() {
    /**
     * view may be null. In that case a null context is passed on unchanged, together with the
     * clicked user's mid and uname.
     */
    private val onItemClickListener = OnItemClickListener { view, pos ->
        getItem(pos)?.let { HandleClick.clickUserSpace(view?.context, it.mid, it.uname) }
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_folder, parent, false)
        return UserViewHolder.newInstance(view, onItemClickListener, onFocusListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is UserViewHolder) getItem(position)?.let { holder.bind(it) }
    }
}
