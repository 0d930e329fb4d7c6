/*
 * Fills a video card from one of three data models: search results, regular videos and channel
 * videos. The views are looked up once when the holder is built, and each bind overload writes
 * only the views its model has data for. The two factories fix the set-up: one can shrink the
 * title to a single small line and has no focus callback, and the other keeps the normal title and
 * reports focus gains. focusCell lets callers move focus to a card, which also fires that focus
 * callback when one is attached.
 */
package com.xx.blbl.ui.viewHolder

import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnFocusListener
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.search.SearchItemModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.model.video.channel.ChannelVideoModel
import com.xx.blbl.util.GlideUtil
import com.xx.blbl.util.StringUtils

/**
 * Private so that holders are made only through the two factories, which keep smallTitle and the
 * focus listener from being set together.
 */
class VideoCellViewHolder private constructor(
    itemView : View,
    onItemClick : OnItemClickListener,
    smallTitle: Boolean,
    onFocusListener: OnFocusListener?
) : RecyclerView.ViewHolder(itemView) {
    private val imageView : AppCompatImageView = itemView.findViewById(R.id.imageView)
    private val textView : AppCompatTextView = itemView.findViewById(R.id.textView)
    private val imageAvatar : AppCompatImageView = itemView.findViewById(R.id.image_avatar)
    private val textOwner : AppCompatTextView = itemView.findViewById(R.id.textView_owner)
    private val textPlayCount : AppCompatTextView = itemView.findViewById(R.id.text_play_count)
    private val iconPlayCount : AppCompatImageView = itemView.findViewById(R.id.icon_play_count)
    private val textDanmakuCount : AppCompatTextView = itemView.findViewById(R.id.text_danmaku_count)
    private val iconDanmakuCount : AppCompatImageView = itemView.findViewById(R.id.icon_danmaku)
    private val textDuration : AppCompatTextView = itemView.findViewById(R.id.text_duration)
    private val clickView : ConstraintLayout = itemView.findViewById(R.id.click_view)

    companion object {
        fun newInstance(
            view : View,
            onItemClick: OnItemClickListener,
            smallTitle: Boolean
        ) : VideoCellViewHolder = VideoCellViewHolder(view, onItemClick, smallTitle, null)
        fun newInstance(view : View, onItemClick: OnItemClickListener, onFocusListener: OnFocusListener) : VideoCellViewHolder = VideoCellViewHolder(view, onItemClick, false, onFocusListener)
    }

    init {
        clickView.setOnClickListener {
            onItemClick.onClick(it, bindingAdapterPosition)
        }
        if (smallTitle) {
            // getDimension returns pixels, so the size is applied with the pixel unit to avoid
            // scaling it a second time; min and max lines of 1 keep the title to exactly one line.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.context.resources.getDimension(R.dimen.px30))
            textView.maxLines = 1
            textView.minLines = 1
        }
        onFocusListener?.apply {
            // Only gains of focus are forwarded, so onFocus always gets true here, together with
            // the card's current adapter position.
            clickView.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    onFocus(view, bindingAdapterPosition, hasFocus)
                }
            }
        }
    }
    fun focusCell(){
        // If the card takes focus, the focus listener set in init runs as well.
        clickView.requestFocus()
    }

    fun bind(model: SearchItemModel) {
        textDuration.text = model.duration
        // Owner text falls back in turn: author with publish date, then uname alone, then empty,
        // so a reused card never keeps the text of an earlier item.
        if (!TextUtils.isEmpty(model.author)) {
            textOwner.text = "%s · %s".format(model.author, StringUtils.genShowDate(model.pubdate))
        } else if (!TextUtils.isEmpty(model.uname)) {
            textOwner.text = model.uname
        } else {
            textOwner.text = ""
        }
        // Play count takes play first and online only when play is 0; for example play 0 and
        // online 1200 shows 1200 formatted by genShowCount, and both 0 hides the count and its
        // icon.
        if (model.play == 0L) {
            if (model.online == 0L) {
                textPlayCount.visibility = View.GONE
                iconPlayCount.visibility = View.GONE
            } else {
                textPlayCount.visibility = View.VISIBLE
                iconPlayCount.visibility = View.VISIBLE
                textPlayCount.text = StringUtils.genShowCount(model.online)
            }
        } else {
            textPlayCount.text = StringUtils.genShowCount(model.play)
            textPlayCount.visibility = View.VISIBLE
            iconPlayCount.visibility = View.VISIBLE
        }
        // A zero danmaku count hides both the number and its icon instead of showing 0.
        if (model.danmaku == 0L) {
            textDanmakuCount.visibility = View.GONE
            iconDanmakuCount.visibility = View.GONE
        } else {
            textDanmakuCount.visibility = View.VISIBLE
            iconDanmakuCount.visibility = View.VISIBLE
            textDanmakuCount.text = StringUtils.genShowCount(model.danmaku)
        }
        // The title is parsed as HTML, so markup inside it shows as styling rather than as literal
        // tags.
        textView.text = Html.fromHtml(model.title)
        // pic is preferred and cover is used only when pic is empty; when both are empty no image
        // load is started.
        if (!TextUtils.isEmpty(model.pic)) {
            GlideUtil.showCellImage(model.pic, imageView)
        } else if (!TextUtils.isEmpty(model.cover)) {
            GlideUtil.showCellImage(model.cover, imageView)
        }
    }

    fun bind(model: VideoModel) {
        textDuration.text = StringUtils.genShowTime(model.duration)
        // With an owner the line reads "name · date" and the avatar is shown; without one only the
        // date appears and the avatar is hidden.
        if (model.owner != null) {
            textOwner.text =
                "%s · %s".format(model.owner!!.name, StringUtils.genShowDate(model.pubdate))
            imageAvatar.visibility = View.VISIBLE
        } else {
            imageAvatar.visibility = View.GONE
            textOwner.text = StringUtils.genShowDate(model.pubdate)
        }
        // Counts are written only when stat is present.
        if (model.stat != null) {
            textPlayCount.text = StringUtils.genShowCount(model.stat!!.view)
            textDanmakuCount.text = StringUtils.genShowCount(model.stat!!.danmaku)
        }
        // Bangumi entries take their long title and cover from the bangumi object instead of the
        // video's own title and pic.
        if (model.bangumi != null) {
            textView.text = model.bangumi!!.long_title
            GlideUtil.showCellImage(model.bangumi!!.cover, imageView)
        } else {
            GlideUtil.showCellImage(model.pic, imageView)
            textView.text = model.title
        }
    }

    fun bind(model: ChannelVideoModel) {
        textDuration.text = model.duration
        textOwner.text = model.author_name
        imageAvatar.visibility = View.VISIBLE
        // view_count is shown as the model gives it, while danmaku is a number and is formatted by
        // genShowCount.
        textPlayCount.text = model.view_count
        textDanmakuCount.text = StringUtils.genShowCount(model.danmaku)
        textView.text = model.name
        GlideUtil.showCellImage(model.cover, imageView)
    }
}
