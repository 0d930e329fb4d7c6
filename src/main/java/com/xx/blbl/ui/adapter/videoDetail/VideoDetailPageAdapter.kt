/*
 * Lists a video's parts and keeps a shared VideoModel pointing at the part to play. The row whose
 * cid equals videoModel.cid is bound as current. A click rewrites that model's cid and progress in
 * place before handing it to HandleClick, so whoever passed the model in through setVideoModel
 * sees the new cid. setVideoModel and a cid change both rebind every row, which moves the current
 * marker.
 */
package com.xx.blbl.ui.adapter.videoDetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.model.video.VideoPvModel
import com.xx.blbl.ui.viewHolder.series.EpisodeViewHolder
import com.xx.blbl.util.HandleClick

/**
 * The parts of a video. The part whose cid the video holds shows the play icon; a click switches
 * the video to that part (from its start) and plays it, with the playlist when there is one.
 */
class VideoDetailPageAdapter : RecyclerView.Adapter<EpisodeViewHolder>() {
    private val dataSource = ArrayList<VideoPvModel>()
    private var playlist: List<VideoModel>? = null
    private var videoModel: VideoModel? = null

    private val onItemClickListener = OnItemClickListener { view, pos ->
        val model = videoModel ?: return@OnItemClickListener
        val page = dataSource.getOrNull(pos) ?: return@OnItemClickListener
        // Clicking the part that is already current keeps its progress and only opens the player.
        // For example, with cid 11 current, a click on the row with cid 12 sets cid to 12 and
        // progress to 0, and all rows rebind.
        if (model.cid != page.cid) {
            model.cid = page.cid
            model.progress = 0
            notifyItemRangeChanged(0, dataSource.size)
        }
        val list = playlist
        if (list != null) HandleClick.clickDetail(view?.context, model, list, false) else HandleClick.clickDetail(view?.context, model)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<VideoPvModel>) {
        dataSource.clear()
        dataSource.addAll(list)
        notifyDataSetChanged()
    }

    fun setPlaylist(list: List<VideoModel>?) {
        playlist = list
    }

    fun setVideoModel(model: VideoModel) {
        videoModel = model
        notifyItemRangeChanged(0, dataSource.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_episode, parent, false)
        return EpisodeViewHolder.newInstance(view, onItemClickListener)
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        val page = dataSource[position]
        // Every row shows the video's pic rather than a picture of its own.
        holder.bind(page, videoModel?.pic, page.cid == videoModel?.cid)
    }

    override fun getItemCount(): Int = dataSource.size
}
