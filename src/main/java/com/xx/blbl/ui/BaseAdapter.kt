package com.xx.blbl.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnFocusListener

abstract class BaseAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Cleared whenever the data is replaced or emptied, because the view may no longer show a
     * current item.
     */
    var lastView: View? = null

    // Given to view holders so focus moves are recorded in lastView.
    val onFocusListener = OnFocusListener { view, _, _ -> lastView = view }

    fun focusLastView() {
        lastView?.requestFocus()
    }

    fun clearLastView() {
        lastView = null
    }

    open fun setData(data: List<T>) {
        clearLastView()
        dataSource.run {
            // Read the count before clear(), or the removal notice would cover zero items. The load-more row is
            // told removed and inserted with the rows, so it cannot hold the list's place above the new ones.
            val previousCount = itemCount
            clear()
            notifyItemRangeRemoved(0, previousCount)
            addAll(data)
            notifyItemRangeInserted(0, itemCount)
        }
    }

    fun addData(list: List<T>) {
        val size = dataSource.size
        dataSource.addAll(list)
        // The insert notice starts at the old size, where the new items land.
        notifyItemRangeInserted(size, list.size)
    }

    /**
     * This sends no adapter notification, so callers must. A position at or past the end appends.
     */
    fun addItem(pos: Int, item: T) {
        if (pos < dataSource.size) {
            dataSource.add(pos, item)
        } else {
            dataSource.add(item)
        }
    }

    fun clearAll() {
        clearLastView()
        dataSource.run {
            val previousSize = size
            clear()
            notifyItemRangeRemoved(0, previousSize)
        }
    }

    /**
     * The load-more type is checked first, so a subclass view type equal to it gets the load-more
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeLoadMore) {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.view_load_more, parent, false)
            LoadMoreViewHolder(view)
        } else {
            onCreateVH(parent, viewType)
        }
    }

    abstract fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    // View type of the trailing "load more" row
    val viewTypeLoadMore: Int = 123456

    var dataSource: ArrayList<T> = ArrayList()

    override fun getItemCount(): Int {
        // When allowed, the load-more row sits right after the last data item.
        return if (allowLoadMore) dataSize + 1 else dataSize
    }

    // The load-more row comes and goes with the flag, told to the list like any other row.
    var allowLoadMore = true
        set(value) {
            if (field == value) return
            field = value
            if (value) notifyItemInserted(dataSize) else notifyItemRemoved(dataSize)
        }

    override fun getItemViewType(position: Int): Int {
        return if (position == dataSource.size && allowLoadMore) {
            viewTypeLoadMore
        } else super.getItemViewType(position)
    }

    fun getItem(position: Int): T? {
        // Out-of-range positions, including the load-more row, return null instead of throwing.
        return if (position < dataSource.size && position >= 0) {
            dataSource[position]
        } else null
    }

    val dataSize: Int
        get() {
            return dataSource.size
        }

    class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
