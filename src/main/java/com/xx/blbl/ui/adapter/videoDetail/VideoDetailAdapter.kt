/*
 * Builds the video detail list from one VideoDetailModel. setData decides which rows exist and
 * stores their types in rows, so a position maps to a row type by index and the item count is the
 * number of rows. The head always comes first, and the others keep the fixed order parts,
 * collection, related. setVideoModel and setPlaylist don't notify, so their values reach the rows
 * only on the next bind, such as the full refresh that setData triggers. Focus events from the
 * head row are forwarded to the listener given to setOnItemFocus.
 */
package com.xx.blbl.ui.adapter.videoDetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnFocusListener
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.model.video.detail.VideoDetailModel
import com.xx.blbl.ui.viewHolder.videoDetail.VideoDetailHeadViewHolder
import com.xx.blbl.ui.viewHolder.videoDetail.VideoDetailPageViewHolder
import com.xx.blbl.ui.viewHolder.videoDetail.VideoDetailRelatedViewHolder
import com.xx.blbl.ui.viewHolder.videoDetail.VideoDetailUgcSeasonViewHolder

/**
 * The video detail page: the head, then the parts (when more than one), the uploader's collection
 * and the related videos, each only when present.
 */
class VideoDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var data: VideoDetailModel? = null
    private var videoModel: VideoModel? = null
    private var playlist: List<VideoModel>? = null
    /**
     * Row types in display order, rebuilt by every setData. For example, a single-part video with
     * a collection and no related videos gives [HEAD, UGC_SEASON].
     */
    private val rows = ArrayList<Int>()
    private var onItemFocus: OnFocusListener? = null
    private val onFocusListener = OnFocusListener { view, pos, focus -> onItemFocus?.onFocus(view, pos, focus) }

    fun setVideoModel(model: VideoModel?) {
        videoModel = model
    }

    fun setPlaylist(list: List<VideoModel>?) {
        playlist = list
    }

    fun setOnItemFocus(listener: OnFocusListener) {
        onItemFocus = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(model: VideoDetailModel) {
        data = model
        rows.clear()
        rows.add(TYPE_HEAD)
        // A video with a single part gets no parts row. Null pages count as 0.
        if ((model.view?.pages?.size ?: 0) > 1) rows.add(TYPE_PAGES)
        if (model.view?.ugc_season != null) rows.add(TYPE_UGC_SEASON)
        if (!model.related.isNullOrEmpty()) rows.add(TYPE_RELATED)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = rows[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the head has a layout of its own. The other three row types share cell_lane.
        if (viewType == TYPE_HEAD) {
            val view = inflater.inflate(R.layout.cell_video_detail_head, parent, false)
            return VideoDetailHeadViewHolder.newInstance(view, null, onFocusListener)
        }
        val view = inflater.inflate(R.layout.cell_lane, parent, false)
        return when (viewType) {
            TYPE_PAGES -> VideoDetailPageViewHolder.newInstance(view)
            TYPE_UGC_SEASON -> VideoDetailUgcSeasonViewHolder.newInstance(view)
            else -> VideoDetailRelatedViewHolder.newInstance(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // data is null only before the first setData, while rows is still empty.
        val model = data ?: return
        val view = model.view
        when (holder) {
            is VideoDetailHeadViewHolder -> holder.bind(model, videoModel, playlist)
            is VideoDetailPageViewHolder -> {
                (videoModel ?: view)?.let { holder.setModel(it) }
                holder.setPlaylist(playlist)
                holder.bind(view?.pages ?: emptyList())
            }
            is VideoDetailUgcSeasonViewHolder -> view?.ugc_season?.let { holder.bind(videoModel, it) }
            is VideoDetailRelatedViewHolder -> holder.bind(model.related ?: emptyList())
        }
    }

    override fun getItemCount(): Int = rows.size

    companion object {
        private const val TYPE_HEAD = 0
        private const val TYPE_PAGES = 1
        private const val TYPE_UGC_SEASON = 2
        private const val TYPE_RELATED = 3
    }
}
