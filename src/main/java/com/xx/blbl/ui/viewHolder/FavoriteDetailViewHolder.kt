/*
 * Binds one video from a favorite folder into a card with a title, a cover, the time it was
 * favorited and, when available, its play and danmaku counts. Construction hides the avatar, the
 * duration and all count views, and bind then shows the counts only when the model carries count
 * info. The owner line is reused to show the favorite time. Clicks report the adapter position
 * read at click time, and a focus listener, when one is given, hears only focus gains.
 */
package com.xx.blbl.ui.viewHolder

import android.view.View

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

class FavoriteDetailViewHolder private constructor(itemView: View, onItemClick: OnItemClickListener,onFocusListener: OnFocusListener?) :
    RecyclerView.ViewHolder(itemView) {
    private val imageView: AppCompatImageView = itemView.findViewById(R.id.imageView)
    private val textView: AppCompatTextView = itemView.findViewById(R.id.textView)
    private val imageAvatar: AppCompatImageView = itemView.findViewById(R.id.image_avatar)
    private val textOwner: AppCompatTextView = itemView.findViewById(R.id.textView_owner)
    private val textPlayCount: AppCompatTextView = itemView.findViewById(R.id.text_play_count)

    private val textDanmakuCount: AppCompatTextView = itemView.findViewById(R.id.text_danmaku_count)
    private val textDuration: AppCompatTextView = itemView.findViewById(R.id.text_duration)
    private val clickView: ConstraintLayout = itemView.findViewById(R.id.click_view)
    private val iconPlayCount: AppCompatImageView = itemView.findViewById(R.id.icon_play_count)
    private val iconDanmaku: AppCompatImageView = itemView.findViewById(R.id.icon_danmaku)

    companion object {
        fun newInstance(view: View, onItemClick: OnItemClickListener): FavoriteDetailViewHolder {
            return FavoriteDetailViewHolder(view, onItemClick,null)
        }
    }

    init {
        clickView.setOnClickListener { v -> onItemClick.onClick(v, bindingAdapterPosition) }
        onFocusListener?.let { focusListener ->
            // Only focus gains are reported to the listener
            clickView.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    focusListener.onFocus(v, bindingAdapterPosition, hasFocus)
                }
            }
        }
        // The avatar and duration views are hidden here and bind never shows them, so they stay
        // gone for every item this holder displays.
        imageAvatar.visibility = View.GONE
        iconPlayCount.visibility = View.GONE
        iconDanmaku.visibility = View.GONE
        textPlayCount.visibility = View.GONE
        textDanmakuCount.visibility = View.GONE
        textDuration.visibility = View.GONE

    }

    fun bind(model: HistoryVideoModel) {
        textView.text = model.title
        // The owner text is a fixed label followed by genShowDate applied to fav_time, in place of
        // an owner name.
        textOwner.text = String.format("收藏于：%s", StringUtils.genShowDate(model.fav_time))
        GlideUtil.showCellImage(model.cover, imageView)

        val cntInfo = model.cnt_info
        // Both branches set visibility because holders are recycled; without the else branch,
        // counts shown for an earlier item would stay visible on a later one that has no count
        // info.
        if (cntInfo != null) {
            iconPlayCount.visibility = View.VISIBLE
            iconDanmaku.visibility = View.VISIBLE
            textPlayCount.visibility = View.VISIBLE
            textDanmakuCount.visibility = View.VISIBLE
            // Raw play and danmaku numbers pass through genShowCount before they are displayed.
            textPlayCount.text = StringUtils.genShowCount(cntInfo.play)
            textDanmakuCount.text = StringUtils.genShowCount(cntInfo.danmaku)
        } else {
            iconPlayCount.visibility = View.GONE
            iconDanmaku.visibility = View.GONE
            textPlayCount.visibility = View.GONE
            textDanmakuCount.visibility = View.GONE
        }

    }
}
