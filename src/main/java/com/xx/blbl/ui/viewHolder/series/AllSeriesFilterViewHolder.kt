/*
 * Renders one filter cell, made of an icon and a label showing the chosen option's title. The
 * label is tinted with the theme accent when a non-first option is chosen and with the primary
 * text color otherwise. Both colors are resolved once from the theme in init, before any bind.
 * Clicks and focus changes on the click view report the holder's adapter position to the two
 * listeners.
 */
package com.xx.blbl.ui.viewHolder.series

import android.util.TypedValue
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import b.l.R

import com.xx.blbl.listener.OnFocusListener
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.series.AllSeriesFilterModel

class AllSeriesFilterViewHolder(
    view: View,
    onItemClickListener: OnItemClickListener,
    onItemFocusListener: OnFocusListener
) :
    RecyclerView.ViewHolder(view) {
    private val textView = view.findViewById<AppCompatTextView>(R.id.text_filter)
    private val imageIcon = view.findViewById<AppCompatImageView>(R.id.image_icon)
    private val selectedColor = TypedValue()
    val defaultColor = TypedValue()
    /**
     * Picks the label by branch. With three options and currentSelect 2, option 2's title shows in
     * accent. With currentSelect 0, or an out-of-range 5, option 0's title shows in the default
     * color. A negative index, null options or an empty list fall back to model.title.
     */
    fun bind(model: AllSeriesFilterModel) {
        imageIcon.setImageResource(model.iconResourceId)
        // Only a selection past the first option is highlighted
        if (model.options != null && model.currentSelect > 0 && model.currentSelect < model.options!!.size) {
            textView.text = model.options!![model.currentSelect].title
            imageIcon.setColorFilter( selectedColor.data)
            textView.setTextColor( selectedColor.data)
            // Returning here skips the default-color reset below, so the accent tint stays on both
            // views.
            return
        } else if (model.options != null && (model.currentSelect >= 0) && model.options!!.isNotEmpty()) {
            textView.text = model.options!![0].title
        } else {
            textView.text = model.title
        }
        // Both fallback branches reach this reset, which clears any accent tint a recycled holder
        // kept from an earlier bind.
        textView.setTextColor(defaultColor.data)
        imageIcon.setColorFilter( defaultColor.data)
    }

    init {
        val clickView = view.findViewById<View>(R.id.click_view)
        clickView.setOnClickListener { onItemClickListener.onClick(it, bindingAdapterPosition) }
        clickView.setOnFocusChangeListener { v, hasFocus ->
            onItemFocusListener.onFocus(v, bindingAdapterPosition, hasFocus)
        }
        val context = view.context
        // With resolveRefs true, references are followed so data holds the final value. These
        // calls fill the TypedValues that bind reads, so they must run during construction.
        context.theme.resolveAttribute(android.R.attr.colorAccent, selectedColor, true)
        context.theme.resolveAttribute(android.R.attr.textColorPrimary, defaultColor, true)
    }

    companion object {
        fun newInstance(
            view: View,
            onItemClickListener: OnItemClickListener,
            onItemFocusListener: OnFocusListener
        ): AllSeriesFilterViewHolder {
            return AllSeriesFilterViewHolder(view, onItemClickListener, onItemFocusListener)
        }
    }

}
