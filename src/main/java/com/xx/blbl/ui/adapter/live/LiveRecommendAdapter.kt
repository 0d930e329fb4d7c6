/*
 * Builds the live home page as a vertical list of lanes, each a title plus its rooms handed to a
 * lane view holder. setData replaces all lanes from one response: the recommended rooms come
 * first, then one lane per room module in response order.
 */
package com.xx.blbl.ui.adapter.live

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.model.live.LiveRoomItem
import com.xx.blbl.network.response.LiveListWrapper
import com.xx.blbl.ui.viewHolder.live.LiveRecommendLaneViewHolder

/**
 * The live home page: the recommended rooms first, then one lane per room module.
 */
class LiveRecommendAdapter : RecyclerView.Adapter<LiveRecommendLaneViewHolder>() {
    /**
     * Each lane pairs a title with its rooms. A null title marks the recommend lane, while a
     * module without a title gets "".
     */
    private val lanes = ArrayList<Pair<String?, List<LiveRoomItem>?>>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(wrapper: LiveListWrapper) {
        lanes.clear()
        // This lane is added even when the recommended list is null, so after setData position 0
        // is the recommend lane.
        lanes.add(Pair(null, wrapper.recommend_room_list))
        // A null room_list adds no module lanes and leaves only the recommend lane.
        wrapper.room_list?.forEach { lanes.add(Pair(it.module_info?.title ?: "", it.list)) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveRecommendLaneViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_lane, parent, false)
        return LiveRecommendLaneViewHolder.newInstance(view)
    }

    override fun onBindViewHolder(holder: LiveRecommendLaneViewHolder, position: Int) {
        val (title, list) = lanes[position]
        // A null title is the recommend lane, named from resources.
        holder.bind(title ?: holder.itemView.context.getString(R.string.live_recommend), list)
    }

    override fun getItemCount(): Int = lanes.size
}
