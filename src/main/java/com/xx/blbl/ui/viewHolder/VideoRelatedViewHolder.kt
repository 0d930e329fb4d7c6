/*
 * Fills a related-video card whose width is set to a fraction of the screen width, which comes
 * from a TempManager fetched through Koin. The constructor wires the click, sets the width and,
 * when keepLight is set, applies fixed text and icon colours. bind(VideoModel) writes the
 * duration, owner line, counts, title and image, and bind(UgcEpisodeModel) passes the episode's
 * arc on to the matching bind overload.
 */
package com.xx.blbl.ui.viewHolder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.series.UgcEpisodeModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.module.TempManager
import com.xx.blbl.util.GlideUtil
import com.xx.blbl.util.StringUtils
import org.koin.core.component.KoinComponent

class VideoRelatedViewHolder private constructor(
    itemView: View,
    keepLight: Boolean,
    onItemClick: OnItemClickListener
) : RecyclerView.ViewHolder(itemView), KoinComponent {
    private val imageView: AppCompatImageView = itemView.findViewById(R.id.imageView)
    private val textView: AppCompatTextView = itemView.findViewById(R.id.textView)
    private val imageAvatar : AppCompatImageView = itemView.findViewById(R.id.image_avatar)
    private val textOwner: AppCompatTextView = itemView.findViewById(R.id.textView_owner)
    private val textPlayCount : AppCompatTextView = itemView.findViewById(R.id.text_play_count)
    private val textDanmakuCount : AppCompatTextView = itemView.findViewById(R.id.text_danmaku_count)
    private val textDuration : AppCompatTextView = itemView.findViewById(R.id.text_duration)
    private val clickView: ConstraintLayout = itemView.findViewById(R.id.click_view)
    companion object {
        fun newInstance(
            view: View,
            keepLight: Boolean,
            onItemClick: OnItemClickListener
        ) : VideoRelatedViewHolder = VideoRelatedViewHolder(view, keepLight, onItemClick)
    }

    init {
        clickView.setOnClickListener {
            onItemClick.onClick(it, bindingAdapterPosition)
        }
        // TempManager is taken from Koin's root scope, which is why the holder implements
        // KoinComponent.
        val tempManager : TempManager = getKoin().scopeRegistry.rootScope.get()
        // Each cell takes a fifth of the screen width
        clickView.layoutParams.width = tempManager.screenWidth / 5
        // keepLight replaces the layout's colours with the app's textColor for the title and
        // subTextColor for the owner text and the avatar tint.
        if (keepLight) {
            textView.setTextColor(ContextCompat.getColor(itemView.context, R.color.textColor))
            textOwner.setTextColor(ContextCompat.getColor(itemView.context, R.color.subTextColor))
            imageAvatar.setColorFilter(ContextCompat.getColor(itemView.context, R.color.subTextColor))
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
        if (model.stat != null) {
            textPlayCount.text = StringUtils.genShowCount(model.stat!!.view)
            textDanmakuCount.text = StringUtils.genShowCount(model.stat!!.danmaku)
        } else {
            textPlayCount.text = ""
            textDanmakuCount.text = ""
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

    fun bind(model: UgcEpisodeModel) {
        // When arc is null nothing is written, and the card keeps whatever it showed before.
        model.arc?.apply {
            bind(this)
        }
    }
}
