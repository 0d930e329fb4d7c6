/*
 * Shows a heading row for the player settings list: a title that is always set and a subtitle that
 * appears only when non-empty.
 */
package com.xx.blbl.ui.viewHolder.player

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import b.l.R

class PlayerSettingHeadViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textView: AppCompatTextView = view.findViewById(R.id.textView)
    val subTextView: AppCompatTextView = view.findViewById(R.id.subTextView)
    fun bind(title: String, subtitle: String?) {
        textView.text = title
        // Visibility is set on both branches so a recycled holder never keeps a subtitle from an
        // earlier row.
        if (subtitle.isNullOrEmpty()) {
            subTextView.visibility = View.GONE
        } else {
            subTextView.visibility = View.VISIBLE
            subTextView.text = subtitle
        }
    }

    companion object {
        fun newInstance(view: View): PlayerSettingHeadViewHolder {
            return PlayerSettingHeadViewHolder(view)
        }
    }
}
