/*
 * Shows one recent or hot search entry as a title with an optional icon, and keeps the entry's
 * keyword as the click container's tag. Clicks send the adapter position to the listener, and
 * focus changes the title's selected state.
 */
package com.xx.blbl.ui.viewHolder.search

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.search.HotWordModel

class SearchRecentlyViewHolder(view: View,onItemClick: OnItemClickListener):RecyclerView.ViewHolder(view) {
    val imageIcon:AppCompatImageView = itemView.findViewById(R.id.image_icon)
    val textTitle:AppCompatTextView = itemView.findViewById(R.id.text_title)
    val clickView:LinearLayoutCompat = itemView.findViewById(R.id.click_view)
    init {
        clickView.setOnClickListener { v ->
            onItemClick.onClick(v,bindingAdapterPosition)
        }
        // The title's selected state mirrors focus, so styling tied to selection follows the
        // focused row.
        clickView.setOnFocusChangeListener { _, hasFocus ->
            textTitle.isSelected = hasFocus
        }
    }
    fun bind(model: HotWordModel){
        clickView.tag = model.keyword
        textTitle.text = model.show_name
        // hot_id picks the icon. "-1" shows the history icon, "0" hides the icon, and any other
        // value, such as "5", shows the hot icon.
        when(model.hot_id){
            "-1" -> {
                imageIcon.visibility = View.VISIBLE
                imageIcon.setImageResource(R.drawable.ic_history)
            }
            "0" -> {
                imageIcon.visibility = View.GONE
                imageIcon.setImageResource(R.drawable.ic_history)
            }
            else->{
                imageIcon.visibility = View.VISIBLE
                imageIcon.setImageResource(R.drawable.ic_hot)
            }
        }

    }
    companion object{
        fun newInstance(view: View,onItemClick: OnItemClickListener):SearchRecentlyViewHolder{
            return SearchRecentlyViewHolder(view,onItemClick)
        }
    }
}
