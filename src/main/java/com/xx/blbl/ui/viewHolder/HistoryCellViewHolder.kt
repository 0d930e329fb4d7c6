/*
 * Shows one watch-history entry as a clickable cell. The constructor finds the child views once,
 * hides the avatar, play-count and danmaku views, shows the progress bar, and sends clicks and
 * focus gains on the click view to the listeners passed in. bind then refills the same views from
 * a HistoryVideoModel, so it can run again each time the holder is reused for another entry.
 */
package com.xx.blbl.ui.viewHolder

import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import b.l.R

import com.xx.blbl.listener.OnFocusListener
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.video.HistoryVideoModel
import com.xx.blbl.util.GlideUtil
import com.xx.blbl.util.StringUtils

class HistoryCellViewHolder(itemView: View, onItemClick: OnItemClickListener, onFocusListener: OnFocusListener?) :
    RecyclerView.ViewHolder(itemView) {
    val imageView: AppCompatImageView = itemView.findViewById(R.id.imageView)
    val textView: AppCompatTextView = itemView.findViewById(R.id.textView)
    val imageAvatar: AppCompatImageView = itemView.findViewById(R.id.image_avatar)
    val imagePlayCount: AppCompatImageView = itemView.findViewById(R.id.icon_play_count)
    val imageDanmaku: AppCompatImageView = itemView.findViewById(R.id.icon_danmaku)
    val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
    val textOwner: AppCompatTextView = itemView.findViewById(R.id.textView_owner)
    val textPlayCount: AppCompatTextView = itemView.findViewById(R.id.text_play_count)
    val textDanmakuCount: AppCompatTextView = itemView.findViewById(R.id.text_danmaku_count)
    val textDuration: AppCompatTextView = itemView.findViewById(R.id.text_duration)
    val clickView: ConstraintLayout = itemView.findViewById(R.id.click_view)

    init {
        clickView.setOnClickListener {
            // The position is read when the click happens, not when the listener is set, so it
            // follows the item after moves. RecyclerView gives NO_POSITION (-1) if the holder is
            // no longer bound.
            onItemClick.onClick(it, bindingAdapterPosition)
        }
        // bind never touches these views, so every history cell keeps this layout.
        imageAvatar.visibility = View.GONE
        imagePlayCount.visibility = View.GONE
        textPlayCount.visibility = View.GONE
        imageDanmaku.visibility = View.GONE
        textDanmakuCount.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        if (onFocusListener != null) {
            // Only focus gains are forwarded, and losing focus calls nothing.
            clickView.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    onFocusListener.onFocus(v, bindingAdapterPosition, hasFocus)
                }
            }
        }
    }

    fun bind(model: HistoryVideoModel) {
        textView.text = model.title
        // The bar is scaled to the duration: for example, a duration of 600 and a progress of 150
        // fill a quarter of it.
        progressBar.max = model.duration.toInt()
        progressBar.progress = model.progress.toInt()
        // Live entries show the badge text in place of a position. Other entries show the watched
        // position and the duration, each passed through genShowTime and joined by a slash.
        if(model.history?.business == "live") {
            textDuration.text = model.badge
        }else {
            textDuration.text = String.format("%s/%s", StringUtils.genShowTime(model.progress), StringUtils.genShowTime(model.duration))
        }
        textOwner.text = StringUtils.genShowDate2(model.view_at)
        GlideUtil.showCellImage(model.cover,imageView)
    }


    companion object {
        fun newInstance(view: View, onItemClick: OnItemClickListener, onFocusListener: OnFocusListener?): HistoryCellViewHolder  {
            return HistoryCellViewHolder(view,onItemClick,onFocusListener)
        }
    }
}
