/*
 * Binds one row of a search word list, either a ranked hot word or a suggestion, into a title
 * inside a clickable container. The word itself is kept as the container's tag, and clicks report
 * the row's adapter position to the supplied listener.
 */
package com.xx.blbl.ui.viewHolder.search

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.search.HotWordModel
import com.xx.blbl.model.search.SearchSuggestModel

class HotWordViewHolder(view: View,onItemClick: OnItemClickListener):RecyclerView.ViewHolder(view) {

    val textTitle:AppCompatTextView = itemView.findViewById(R.id.text_title)
    val clickView:LinearLayoutCompat = itemView.findViewById(R.id.click_view)

    init {
        clickView.setOnClickListener { v ->
            onItemClick.onClick(v,bindingAdapterPosition)
        }
        clickView.setOnFocusChangeListener { _, hasFocus ->
            textTitle.isSelected = hasFocus
        }
    }

    fun bind(model: HotWordModel){
        clickView.tag = model.keyword
        // For example, pos 3 and show_name abc give "3、abc".
        textTitle.text = "%d、%s".format(model.pos,model.show_name)

    }
    fun bind(model: SearchSuggestModel){
        clickView.tag = model.value
        textTitle.text = model.name
    }
    companion object{
        fun newInstance(view: View,onItemClick: OnItemClickListener):HotWordViewHolder{
            return HotWordViewHolder(view,onItemClick)
        }
    }
}
