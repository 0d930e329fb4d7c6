/*
 * Shows related videos as a horizontal row under a fixed related_video title. Each holder creates
 * one adapter; bind only replaces its entities. The click listener set in init reads
 * adapter.dataSource at the tapped position, so a click opens an item from the list most recently
 * passed to bind.
 */
package com.xx.blbl.ui.viewHolder.videoDetail

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.ui.adapter.RelatedVideoAdapter
import com.xx.blbl.util.HandleClick

class VideoDetailRelatedViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val textTitle: AppCompatTextView = view.findViewById(R.id.top_title)
    private val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
    private val adapter = RelatedVideoAdapter()

    companion object {
        fun newInstance(view: View): VideoDetailRelatedViewHolder {
            return VideoDetailRelatedViewHolder(view)
        }
    }

    fun bind(list: List<VideoModel>) {
        adapter.setEntities(list)
    }

    init {
        recyclerView.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        adapter.setKeepLightTheme(false)
        textTitle.text = textTitle.context.getString(R.string.related_video)
        adapter.setOnItemClick(object : OnItemClickListener {
            override fun onClick(view: View?, pos: Int) {
                // A null view skips the click. Otherwise the video at pos is passed to
                // HandleClick.clickDetail with true as the third argument.
                view?.let {
                    HandleClick.clickDetail(it.context, adapter.dataSource[pos], true)
                }
            }
        })
    }
}
