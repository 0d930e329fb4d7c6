/*
 * Shows one section of a UGC series as a horizontal episode row with a title and an order toggle.
 * bind records the current video and loads the episodes of the first section in reverse. init
 * wires the toggle, which flips the adapter's positiveOrder and relabels itself. It also wires the
 * item click, which checks the tapped episode against the recorded video before it opens that
 * episode's arc through HandleClick.clickDetail.
 */
package com.xx.blbl.ui.viewHolder.videoDetail

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.toastfix.toastcompatwrapper.ToastHandler
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.series.UgcSeriesModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.ui.adapter.videoDetail.VideoDetailUgcSeasonAdapter
import com.xx.blbl.util.AbIdTransform
import com.xx.blbl.util.HandleClick

class VideoDetailUgcSeasonViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    private val textTitle: AppCompatTextView = view.findViewById(R.id.top_title)
    private val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
    private val adapter = VideoDetailUgcSeasonAdapter()
    /**
     * bind sets this, and every item click reads it to detect a tap on the video that is already
     * open.
     */
    var videoModel: VideoModel? = null
    private val buttonOrder: View = view.findViewById(R.id.button_order)
    private val textOrder: AppCompatTextView = view.findViewById(R.id.text_order)

    companion object {
        fun newInstance(view: View): VideoDetailUgcSeasonViewHolder {
            return VideoDetailUgcSeasonViewHolder(view)
        }
    }

    fun bind(videoModel: VideoModel?, model: UgcSeriesModel) {
        this.videoModel = videoModel
        textTitle.text = model.title
        // Only the first section is used. When sections or its episodes are null, the adapter
        // keeps the entities it already had.
        val list = model.sections?.firstOrNull()?.episodes
        if (list != null) {
            adapter.setEntities(list.reversed())
        }
    }

    init {
        recyclerView.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        adapter.setKeepLightTheme(false)
        buttonOrder.visibility = View.VISIBLE
        buttonOrder.setOnClickListener {
            adapter.changeOrder(!adapter.positiveOrder)
            // positiveOrder is read after changeOrder, so the label shows the new order.
            textOrder.text = buttonOrder.context.getString(if (adapter.positiveOrder) R.string.positive_sequence else R.string.negative_sequence)
        }
        adapter.setOnItemClick(object : OnItemClickListener {
            override fun onClick(v: View?, pos: Int) {
                if (videoModel?.bvid == adapter.dataSource[pos].bvid) {
                    ToastHandler.showToast(view.context, view.context.getString(R.string.series_already_open), Toast.LENGTH_SHORT)
                    return
                }
                // The arc takes the episode's cid, then gets whichever of aid or bvid it lacks
                // from the other. If aid is 0 and bvid is set, bv2av fills aid. If aid is nonzero,
                // say 123, and bvid is empty, bvid comes from av2bv("av123"). If both are missing,
                // neither is filled.
                adapter.dataSource[pos].arc?.let { arc ->
                    arc.cid = adapter.dataSource[pos].cid
                    if (arc.aid == 0L && !TextUtils.isEmpty(arc.bvid)) {
                        arc.aid = AbIdTransform.bv2av(arc.bvid)
                    }
                    if (arc.aid != 0L && TextUtils.isEmpty(arc.bvid)) {
                        arc.bvid = AbIdTransform.av2bv("av" + arc.aid)
                    }
                    HandleClick.clickDetail(view.context, arc, true)
                }
            }
        })
    }
}
