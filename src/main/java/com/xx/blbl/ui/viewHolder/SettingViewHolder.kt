/*
 * Backs one settings row by taking the title text, subtitle text and clickable area from the row's
 * view. Clicks and long clicks on that area go to the given listeners with the row's position, and
 * bind fills both texts from a SettingModel.
 */
package com.xx.blbl.ui.viewHolder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.listener.OnItemLongClickListener
import com.xx.blbl.model.SettingModel

class SettingViewHolder(
    view : View,
    onItemClickListener: OnItemClickListener,
    onItemLongClickListener: OnItemLongClickListener
) : RecyclerView.ViewHolder(view) {
    private val textTitle : AppCompatTextView
    private val textSub : AppCompatTextView


    companion object {
        fun newInstance(
            view : View,
            onItemClickListener: OnItemClickListener,
            onItemLongClickListener: OnItemLongClickListener
        ) : SettingViewHolder = SettingViewHolder(view, onItemClickListener, onItemLongClickListener)
    }

    init {
        textTitle = view.findViewById(R.id.text_title)
        textSub = view.findViewById(R.id.text_sub)
        val clickView : View = view.findViewById(R.id.click_view)
        clickView.setOnClickListener {
            // The position is read at click time, so it follows later moves; it is
            // RecyclerView.NO_POSITION once the row is no longer bound.
            onItemClickListener.onClick(it, bindingAdapterPosition)
        }
        clickView.setOnLongClickListener {
            // The listener's Boolean result is the long-click result, so it decides whether the
            // press is consumed and the plain click skipped.
            onItemLongClickListener.onClick(it, bindingAdapterPosition)
        }
    }


    fun bind(model: SettingModel) {
        textTitle.text = model.title
        textSub.text = model.info
    }
}
