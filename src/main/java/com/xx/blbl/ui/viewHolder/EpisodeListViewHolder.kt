/*
 * Binds one row of an episode list from any of three models: video parts, series episodes, or
 * episodes that may carry a badge. Each bind overload shows the playing icon and marks clickView
 * selected only for the playing entry, while focus drives only the title's selected state.
 */
package com.xx.blbl.ui.viewHolder

import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import b.l.R

import com.xx.blbl.listener.OnFocusListener
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.episode.EpisodeModel
import com.xx.blbl.model.series.UgcEpisodeModel
import com.xx.blbl.model.video.VideoPvModel

class EpisodeListViewHolder private constructor(itemView: View, onItemClick: OnItemClickListener, onFocusListener: OnFocusListener?):RecyclerView.ViewHolder(itemView) {
    
    private val iconPlaying: AppCompatImageView = itemView.findViewById(R.id.icon_playing)
    private val textTitle: AppCompatTextView = itemView.findViewById(R.id.text_title)
    val clickView: LinearLayoutCompat = itemView.findViewById(R.id.click_view)
    
    companion object{
        fun newInstance(view: View, onItemClick: OnItemClickListener): EpisodeListViewHolder {
            return EpisodeListViewHolder(view, onItemClick, null)
        }
    }
    
    init{
        // The position is read when the click happens, not when the holder is built, so it stays
        // correct after the holder is rebound to another row.
        clickView.setOnClickListener { v -> onItemClick.onClick(v, bindingAdapterPosition) }
        // Focus sets only the title's selected state, leaving clickView's selected state free to
        // mark the playing entry in bind.
        clickView.setOnFocusChangeListener { view, hasFocus ->
            textTitle.isSelected = hasFocus
        }
    }
    
    fun bind(model: VideoPvModel,playing: Boolean){
        iconPlaying.visibility = if (playing) View.VISIBLE else View.GONE
        textTitle.text = model.part
        clickView.isSelected = playing
    }
    
    fun bind(model: UgcEpisodeModel,playing: Boolean){
        iconPlaying.visibility = if (playing) View.VISIBLE else View.GONE
        textTitle.text = model.title
        clickView.isSelected = playing
    }
    
    
    fun bind(episode: EpisodeModel,playing: Boolean){
        iconPlaying.visibility = if (playing) View.VISIBLE else View.GONE
        if(TextUtils.isEmpty(episode.badge)){
            // Numbering is one-based from the adapter position at bind time, so the row at
            // position 2 with no badge shows "3、" followed by long_title.
            textTitle.text = String.format("%d、%s",bindingAdapterPosition+1,episode.long_title)
        }else{
            // A badge goes in parentheses before the title, so position 2 with badge B shows
            // "3、(B)" followed by long_title.
            textTitle.text = String.format("%d、(%s)%s",bindingAdapterPosition+1,episode.badge,episode.long_title)
        }
        clickView.isSelected = playing

    }
}
