/*
 * Shows a video's pages as a titled horizontal row. The holder builds one VideoDetailPageAdapter
 * when it is constructed and attaches it to the RecyclerView. Its three setters only pass data on
 * to that adapter: bind gives the page list, setPlaylist an optional playlist, and setModel the
 * current video.
 */
package com.xx.blbl.ui.viewHolder.videoDetail

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.model.video.VideoPvModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.ui.adapter.videoDetail.VideoDetailPageAdapter

class VideoDetailPageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val textTitle: AppCompatTextView = view.findViewById(R.id.top_title)
    val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
    val adapter = VideoDetailPageAdapter()

    companion object {
        fun newInstance(view: View): VideoDetailPageViewHolder {
            return VideoDetailPageViewHolder(view)
        }
    }

    fun bind(list: List<VideoPvModel>) {
        adapter.setData(list)
    }

    fun setPlaylist(list: List<VideoModel>?) {
        adapter.setPlaylist(list)
    }

    fun setModel(model: VideoModel) {
        adapter.setVideoModel(model)
    }

    /**
     * The property initializers run before this block, so the views and the adapter already exist
     * here. The title is always the video_page string, whatever data is bound later.
     */
    init {
        recyclerView.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        textTitle.text = textTitle.context.getString(R.string.video_page)
    }
}
