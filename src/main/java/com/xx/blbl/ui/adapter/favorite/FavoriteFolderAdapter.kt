/*
 * Shows favorite folders as cell_folder cells bound by FavoriteFolderViewHolder, and opens a
 * folder through HandleClick.clickFavoriteFolderDetail when its cell is clicked. setData swaps in
 * a whole new list and redraws everything with notifyDataSetChanged, and the SuppressLint
 * annotation keeps lint from flagging that call.
 */
package com.xx.blbl.ui.adapter.favorite

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.favorite.FavoriteFolderModel
import com.xx.blbl.ui.viewHolder.FavoriteFolderViewHolder
import com.xx.blbl.util.HandleClick

class FavoriteFolderAdapter() : RecyclerView.Adapter<FavoriteFolderViewHolder>() {
    private val dataSource = ArrayList<FavoriteFolderModel>()

    override fun onBindViewHolder(holder: FavoriteFolderViewHolder, position: Int) {
        holder.bind(dataSource[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<FavoriteFolderModel>) {
        this.dataSource.clear()
        this.dataSource.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavoriteFolderViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_folder, parent, false)
        return FavoriteFolderViewHolder.newInstance(view, onItemClickListener)
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }

    /**
     * This is declared after the methods but initialized during construction, before
     * onCreateViewHolder can run, so the reference passed to each view holder is never null.
     */
    private val onItemClickListener = object : OnItemClickListener {
        override fun onClick(view: View?, pos: Int) {
            HandleClick.clickFavoriteFolderDetail(view?.context, dataSource[pos])
        }
    }
}
