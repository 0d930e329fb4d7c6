/*
 * Binds a live area category to a list row: bind loads the picture through GlideUtil and writes
 * one label into textView, while init wires the click area and hides the subtitle for good. Clicks
 * go to the shared OnItemClickListener with the holder's position.
 */
package com.xx.blbl.ui.viewHolder.live

import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import b.l.R

import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.live.LiveAreaCategory
import com.xx.blbl.util.GlideUtil

/**
 * The subtitle is hidden at creation; bind only sets the image and the title text.
 */
class LiveCategoryViewHolder(view: View, onItemClickListener: OnItemClickListener) :
    RecyclerView.ViewHolder(view) {
    val imageView: AppCompatImageView = view.findViewById(R.id.imageView)
    val textView: AppCompatTextView = view.findViewById(R.id.textView)
    val textSub: AppCompatTextView = view.findViewById(R.id.text_sub)

    init {
        view.findViewById<View>(R.id.click_view).setOnClickListener {
            // bindingAdapterPosition is read when the click happens, not at construction, so it
            // follows later moves; it can be RecyclerView.NO_POSITION if the holder is no longer
            // bound.
            onItemClickListener.onClick(it, bindingAdapterPosition)
        }
        textSub.visibility = View.GONE
    }

    fun bind(model: LiveAreaCategory) {
        GlideUtil.showImage(model.pic, imageView)
        // A non-empty title takes precedence over the name
        if (!TextUtils.isEmpty(model.name)) {
            textView.text = model.name
        }
        if (!TextUtils.isEmpty(model.title)) {
            textView.text = model.title
        }
    }

    companion object {
        fun newInstance(view: View, onItemClickListener: OnItemClickListener): LiveCategoryViewHolder {
            return LiveCategoryViewHolder(view, onItemClickListener)
        }
    }
}
