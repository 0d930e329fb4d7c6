/*
 * Shows a live room in the shared video-cell layout: cover, one-line title, streamer name with
 * avatar, and the online count placed in the play-count slot. init hides the danmaku and duration
 * views once, and bind never touches them, so they stay hidden however often the holder is
 * recycled. Clicks on click_view are forwarded with the holder's adapter position, and so are
 * focus changes when a focus listener is given.
 */
package com.xx.blbl.ui.viewHolder.live

import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import b.l.R

import com.xx.blbl.listener.OnFocusListener
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.live.LiveRoomItem
import com.xx.blbl.util.GlideUtil
import com.xx.blbl.util.StringUtils

class LiveCellViewHolder(
    itemView: View,
    onItemClick: OnItemClickListener,
    onFocusListener: OnFocusListener?
) :
    RecyclerView.ViewHolder(itemView) {
    val imageView: AppCompatImageView = itemView.findViewById(R.id.imageView)
    val textView: AppCompatTextView = itemView.findViewById(R.id.textView)
    val imageAvatar: AppCompatImageView = itemView.findViewById(R.id.image_avatar)
    val textOwner: AppCompatTextView = itemView.findViewById(R.id.textView_owner)
    val textPlayCount: AppCompatTextView = itemView.findViewById(R.id.text_play_count)
    val iconPlayCount: AppCompatImageView = itemView.findViewById(R.id.icon_play_count)
    val textDanmakuCount: AppCompatTextView = itemView.findViewById(R.id.text_danmaku_count)
    val iconDanmakuCount: AppCompatImageView = itemView.findViewById(R.id.icon_danmaku)
    val textDuration: AppCompatTextView = itemView.findViewById(R.id.text_duration)
    val clickView: View = itemView.findViewById(R.id.click_view)

    init {
        clickView.setOnClickListener {
            onItemClick.onClick(it, bindingAdapterPosition)
        }
        // Focus changes are only reported when a listener is passed; with null, click_view gets no
        // focus-change callback at all.
        onFocusListener?.let {
            clickView.setOnFocusChangeListener { view, hasFocus ->
                onFocusListener.onFocus(view, bindingAdapterPosition, hasFocus)
            }
        }
        textDanmakuCount.visibility = View.GONE
        iconDanmakuCount.visibility = View.GONE
        // Equal min and max line counts make the title exactly one line tall, so short and long
        // titles give cells of the same height.
        textView.maxLines = 1
        textView.minLines = 1
        textDuration.visibility = View.GONE
    }

    fun bind(model: LiveRoomItem) {
        GlideUtil.showCellImage(model.cover, imageView)
        textView.text = model.title
        // Both branches set visibility because holders are reused: a holder that hid the owner row
        // for an empty uname must show it again for the next room that has one.
        if (TextUtils.isEmpty(model.uname)) {
            textOwner.visibility = View.GONE
            imageAvatar.visibility = View.GONE
        } else {
            textOwner.visibility = View.VISIBLE
            imageAvatar.visibility = View.VISIBLE
            textOwner.text = model.uname
        }
        textPlayCount.text = StringUtils.genShowCount(model.online)
    }

    companion object {
        fun newInstance(
            view: View,
            onItemClick: OnItemClickListener,
            onFocusListener: OnFocusListener?
        ): LiveCellViewHolder {
            return LiveCellViewHolder(view, onItemClick, onFocusListener)
        }
    }
}
