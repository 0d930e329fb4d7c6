/*
 * Renders one player setting row from PlayerSettingModel: an optional icon, the title, an optional
 * value line, and a trailing indicator picked by type. Each optional view gets its visibility set
 * on every bind, so recycled holders carry no state over. Clicks on click_view report the holder's
 * position to the listener.
 */
package com.xx.blbl.ui.viewHolder.player

import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import b.l.R

import com.bumptech.glide.Glide
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.common.PlayerSettingModel

class PlayerSettingViewHolder(view: View, onItemClickListener: OnItemClickListener) :
    RecyclerView.ViewHolder(view) {
    val imageView: AppCompatImageView = view.findViewById(R.id.imageView)
    val textView: AppCompatTextView = view.findViewById(R.id.text_view_primary)
    val textSub: AppCompatTextView = view.findViewById(R.id.text_view_sub)
    val iconMore: AppCompatImageView = view.findViewById(R.id.icon_more)
    val iconCheck: AppCompatImageView = view.findViewById(R.id.icon_check)

    init {
        view.findViewById<View>(R.id.click_view).setOnClickListener {
            onItemClickListener.onClick(it, bindingAdapterPosition)
        }
    }

    fun bind(model: PlayerSettingModel) {
        // An icon of 0 means no icon, since 0 is not a valid Android resource id; other values are
        // loaded by Glide as a drawable resource.
        if (model.icon == 0) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            Glide.with(imageView.context).load(model.icon).into(imageView)
        }
        textView.text = model.title
        if (TextUtils.isEmpty(model.showValue)) {
            textSub.visibility = View.GONE
        } else {
            textSub.visibility = View.VISIBLE
            textSub.text = model.showValue
        }
        // Only type 2 shows the check icon, and only when check is true; any other type, for
        // example 1, shows icon_more whatever check holds.
        if (model.type == 2) {
            iconCheck.visibility = if (model.check) View.VISIBLE else View.GONE
            iconMore.visibility = View.GONE
        } else {
            iconCheck.visibility = View.GONE
            iconMore.visibility = View.VISIBLE
        }
    }

    companion object {
        fun newInstance(view: View, onItemClickListener: OnItemClickListener): PlayerSettingViewHolder {
            return PlayerSettingViewHolder(view, onItemClickListener)
        }
    }
}
