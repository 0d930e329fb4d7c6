/*
 * Shows a poster cell with a title, a sub line and a badge for one of four models: series, lane
 * items, timeline entries and search results, each with its own bind overload. The constructor
 * wires clicks and focus on the click view, and each bind loads the poster through GlideUtil and
 * sets the three texts. Badge colours come from the model's bg_color_night string, which tints a
 * wrapped badge_background drawable. A string that Color.parseColor rejects is caught and printed.
 * The factories choose what to pass for the focus listener and cellStyle, using null and 0 when
 * none is given.
 */
package com.xx.blbl.ui.viewHolder

import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import b.l.R

import com.xx.blbl.listener.OnFocusListener
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.lane.LaneItemModel
import com.xx.blbl.model.search.SearchItemModel
import com.xx.blbl.model.series.SeriesModel
import com.xx.blbl.model.series.timeline.SeriesTimeLineModel
import com.xx.blbl.util.GlideUtil
import com.xx.blbl.util.StringUtils

class MovieViewHolder(itemView: View, onItemClick: OnItemClickListener, onFocusListener: OnFocusListener?, val cellStyle: Int) :
    RecyclerView.ViewHolder(itemView) {
    val imageView: AppCompatImageView = itemView.findViewById(R.id.imageView)
    val textView: AppCompatTextView = itemView.findViewById(R.id.textView)
    val textSubView: AppCompatTextView = itemView.findViewById(R.id.text_sub)
    val textBadge: AppCompatTextView = itemView.findViewById(R.id.text_badge)
    val clickView: ConstraintLayout = itemView.findViewById(R.id.click_view)

    init {
        clickView.setOnClickListener {
            onItemClick.onClick(it, bindingAdapterPosition)
        }

        // A view keeps only one focus-change listener. When onFocusListener is given, the listener
        // below replaces this one, and focus then no longer changes the title's selected state.
        clickView.setOnFocusChangeListener { _, hasFocus ->
            textView.isSelected = hasFocus
        }
        if (onFocusListener != null) {
            clickView.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    onFocusListener.onFocus(v, bindingAdapterPosition, hasFocus)
                }
            }
        }
    }

    fun bind(model: SeriesModel) {
        GlideUtil.showPosterImage(model.cover, imageView)
        // The title falls back to season_title, and the text view is hidden only when both are
        // empty.
        if(TextUtils.isEmpty(model.title)) {
            if (TextUtils.isEmpty(model.season_title)) {
                textView.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
                textView.text = model.season_title
            }
        }else {
            textView.visibility = View.VISIBLE
            textView.text = model.title
        }
        textSubView.text = model.progress
        // The badge is shown only when badge_info exists and has non-empty text.
        if (model.badge_info == null) {
            textBadge.visibility = View.GONE
        } else {
            if (TextUtils.isEmpty(model.badge_info!!.text)) {
                textBadge.visibility = View.GONE
            } else {
                textBadge.visibility = View.VISIBLE
                textBadge.text = model.badge_info!!.text
                try {
                    if (!TextUtils.isEmpty(model.badge_info?.bg_color_night)) {
                        AppCompatResources.getDrawable(textBadge.context, R.drawable.badge_background)?.let {
                            val wrappedDrawable = DrawableCompat.wrap(it)
                            // A value that Color.parseColor cannot read throws here and is caught
                            // below, so the badge keeps its new text but does not get the new
                            // background.
                            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(model.badge_info?.bg_color_night))
                            textBadge.background = wrappedDrawable
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun bind(model: LaneItemModel) {
        GlideUtil.showPosterImage(model.cover, imageView)
        textView.text = model.title
        // desc takes priority over subTitle, and when both are empty the sub line is hidden.
        if (TextUtils.isEmpty(model.desc)) {
            if (TextUtils.isEmpty(model.subTitle)) {
                textSubView.visibility = View.GONE
            } else {
                textSubView.text = model.subTitle
                textSubView.visibility = View.VISIBLE
            }
        } else {
            textSubView.text = model.desc
            textSubView.visibility = View.VISIBLE
        }
        if (model.badge_info == null) {
            textBadge.visibility = View.GONE
        } else {
            // Unlike the series overload, a present badge_info is shown even when its text is
            // empty.
            textBadge.visibility = View.VISIBLE
            textBadge.text = model.badge_info!!.text
            try {
                if (!TextUtils.isEmpty(model.badge_info?.bg_color_night)) {
                    AppCompatResources.getDrawable(textBadge.context, R.drawable.badge_background)?.let {
                        val wrappedDrawable = DrawableCompat.wrap(it)
                        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(model.badge_info?.bg_color_night))
                        textBadge.background = wrappedDrawable
                    }
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun bind(model: SeriesTimeLineModel) {
        GlideUtil.showPosterImage(model.cover, imageView)
        textView.text = model.title
        if (TextUtils.isEmpty(model.delay_reason)) {
            // Without a delay reason, the sub line shows the pub_to_ string filled in with
            // pub_index.
            textSubView.text = textSubView.context.getString(R.string.pub_to_, model.pub_index)
        } else {
            textSubView.text = model.delay_reason
        }
        // The badge holds the weekday made from dayOfWeek, a space and pub_time. Its visibility is
        // left as it was.
        textBadge.text = "${StringUtils.weekInt2Str(model.dayOfWeek)} ${model.pub_time}"
    }

    fun bind(model: SearchItemModel) {
        GlideUtil.showPosterImage(model.cover, imageView)
        // The title is parsed as HTML, so tags in it become styling instead of showing as text.
        textView.text = Html.fromHtml(model.title)
        textSubView.text = model.desc
        model.badges?.let {
            if (it.isNotEmpty()) {
                // Only the first badge is used. The return skips the hide below, which is reached
                // only when badges is null or empty.
                val badge = it[0]
                textBadge.visibility = View.VISIBLE
                textBadge.text = badge.text
                try {
                    if (!TextUtils.isEmpty(badge.bg_color_night)) {
                        AppCompatResources.getDrawable(textBadge.context, R.drawable.badge_background)?.let {
                            val wrappedDrawable = DrawableCompat.wrap(it)
                            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(badge.bg_color_night))
                            textBadge.background = wrappedDrawable
                        }
                    }
                }catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
        }
        textBadge.visibility = View.GONE
    }

    companion object {
        /**
         * Both of these factories pass no focus listener, so the selection toggle set in init
         * stays in place.
         */
        fun newInstance(view: View, onItemClick: OnItemClickListener): MovieViewHolder {
            return MovieViewHolder(view, onItemClick,null,0)
        }

        fun newInstance(view: View, onItemClick: OnItemClickListener, cellStyle: Int): MovieViewHolder {
            return MovieViewHolder(view, onItemClick,null,cellStyle)
        }

        fun newInstance(view: View, onItemClick: OnItemClickListener, onFocusListener: OnFocusListener?): MovieViewHolder {
            return MovieViewHolder(view, onItemClick,onFocusListener,0)
        }
    }
}
