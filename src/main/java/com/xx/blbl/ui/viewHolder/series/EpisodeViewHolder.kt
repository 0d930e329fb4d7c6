/*
 * Fills one horizontally scrolling cell from one of three models. An episode gets a position
 * label, an optional tinted badge and a long title. A video gets only its cover and title. A
 * preview clip gets a first-frame image, a part name and an optional play icon. The cell width is
 * set once in init from a screen width held by a Koin-provided TempManager, and clicks report the
 * adapter position to the listener.
 */
package com.xx.blbl.ui.viewHolder.series

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import b.l.R

import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.episode.EpisodeModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.model.video.VideoPvModel
import com.xx.blbl.module.TempManager
import com.xx.blbl.util.GlideUtil

import org.koin.core.component.KoinComponent

class EpisodeViewHolder(view: View, onItemClickListener: OnItemClickListener) :
    RecyclerView.ViewHolder(view),KoinComponent {
    val imageView = view.findViewById<AppCompatImageView>(R.id.imageView)
    val textPosition = view.findViewById<AppCompatTextView>(R.id.text_position)
    val textTitle = view.findViewById<AppCompatTextView>(R.id.text_title)
    val textBadge = view.findViewById<AppCompatTextView>(R.id.text_badge)
    private val iconPlay = view.findViewById<AppCompatImageView>(R.id.icon_play)
    private val coverView = view.findViewById<View>(R.id.view_cover)
    init {
        // TempManager is injected lazily from the root Koin scope and resolved when screenWidth is
        // first read. With a screenWidth of 1920 the cell becomes 384 pixels wide; the width is
        // written into the click view's existing layout params.
        val tempManager:TempManager by getKoin().scopeRegistry.rootScope.inject()
        val clickView = view.findViewById<View>(R.id.click_view)
        // Each cell takes a fifth of the screen width
        clickView.layoutParams.width = tempManager.screenWidth / 5
        clickView.setOnClickListener { onItemClickListener.onClick(it, bindingAdapterPosition) }
    }
    /**
     * The badge shows only when badge_info exists and badge text is non-empty, and its background
     * is tinted only when bg_color_night is non-empty. Bind does not change the cover overlay or
     * the play icon.
     */
    fun bind(model: EpisodeModel) {
        GlideUtil.showCellImage(model.cover, imageView)
        textPosition.text = model.title
        if (model.badge_info != null && !TextUtils.isEmpty(model.badge)) {
            textBadge.visibility = View.VISIBLE
            textBadge.text = model.badge
            // Color.parseColor throws on a malformed color string. The catch keeps the badge
            // visible with its text, leaving the background it already had.
            try {
                if (!TextUtils.isEmpty(model.badge_info?.bg_color_night)) {
                    val drawable = AppCompatResources.getDrawable(
                        textBadge.context,
                        R.drawable.badge_background
                    )
                    if (drawable != null) {
                        // Wrapping lets setTint take effect on older API levels through
                        // DrawableCompat.
                        val wrappedDrawable = DrawableCompat.wrap(drawable)
                        DrawableCompat.setTint(
                            wrappedDrawable,
                            Color.parseColor(model.badge_info?.bg_color_night)
                        )
                        textBadge.setBackgroundDrawable(wrappedDrawable)
                    }
                }
            } catch (e:Exception){
                e.printStackTrace()
            }

        } else {
            textBadge.visibility = View.GONE
        }
        // The long title row collapses when empty, so the cell then shows only the position label
        // under the image.
        if (TextUtils.isEmpty(model.long_title)) {
            textTitle.visibility = View.GONE
        } else {
            textTitle.visibility = View.VISIBLE
            textTitle.text = model.long_title
        }
    }

    /**
     * Video cells hide the cover overlay, position and badge, leaving the image and an optional
     * title.
     */
    fun bind(model: VideoModel) {
        GlideUtil.showCellImage(model.cover, imageView)
        coverView.visibility = View.GONE
        textPosition.visibility =  View.GONE
        textBadge.visibility =  View.GONE
        if (TextUtils.isEmpty(model.title)) {
            textTitle.visibility = View.GONE
        } else {
            textTitle.visibility = View.VISIBLE
            textTitle.text = model.title
        }
    }


    /**
     * Uses first_frame as the image when it is non-empty, else defaultImage. When both are
     * missing, no image is loaded.
     */
    fun bind(model: VideoPvModel, defaultImage: String?, showPlay: Boolean) {
        if (TextUtils.isEmpty(model.first_frame)) {
            defaultImage?.let {
                GlideUtil.showCellImage(defaultImage, imageView)
            }
        } else {
            GlideUtil.showCellImage(model.first_frame, imageView)
        }
        coverView.visibility =  View.GONE
        textPosition.visibility =  View.GONE
        textBadge.visibility =  View.GONE
        if (TextUtils.isEmpty(model.part)) {
            textTitle.visibility = View.GONE
        } else {
            textTitle.visibility = View.VISIBLE
            textTitle.text = model.part
        }
        // Only this bind sets the play icon, and showPlay alone decides whether it shows.
        iconPlay.visibility = if (showPlay)  View.VISIBLE else View.GONE
    }

    companion object {
        fun newInstance(view: View, onItemClickListener: OnItemClickListener): EpisodeViewHolder {
            return EpisodeViewHolder(view, onItemClickListener)

        }
    }

}
