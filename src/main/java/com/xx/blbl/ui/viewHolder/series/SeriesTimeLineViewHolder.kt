/*
 * Shows one day's episodes from a series release timeline in a six-column grid, and lets a radio
 * group pick which day is shown. bind stores the whole list of day entries and fills the grid with
 * the first entry's episodes. Each radio check then calls selectPosition, which finds today's
 * entry and searches outward from it for the matching day_of_week. When the chosen day has no
 * episodes, the grid is hidden and an empty image is shown instead. bind must run before any radio
 * check, because selectPosition does nothing while days is null.
 */
package com.xx.blbl.ui.viewHolder.series

import android.view.View
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import b.l.R

import com.xx.blbl.model.series.timeline.TimeLineADayModel
import com.xx.blbl.ui.adapter.series.TimeLineLaneCellAdapter

class SeriesTimeLineViewHolder (val view: View): RecyclerView.ViewHolder(view) {
    val recyclerView :RecyclerView= view.findViewById(R.id.recyclerView)
    val imageEmpty :AppCompatImageView= view.findViewById(R.id.image_empty)
    val radioGroup:RadioGroup= view.findViewById(R.id.radio_group)
    val adapter = TimeLineLaneCellAdapter()
    /**
     * Held untyped, and every read casts an entry to TimeLineADayModel, so a list of any other
     * type fails at the cast.
     */
    var days:List<*>?=null
    init {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context,6)
        recyclerView.adapter = adapter
        // The eight buttons map in order to positions 0 through 7. The position is matched against
        // day_of_week values, and only position 0 is also used directly as a list index.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.button_radio_0->{
                    selectPosition(0)
                }
                R.id.button_radio_1->{
                    selectPosition(1)
                }
                R.id.button_radio_2->{
                    selectPosition(2)
                }
                R.id.button_radio_3->{
                    selectPosition(3)
                }
                R.id.button_radio_4->{
                    selectPosition(4)
                }
                R.id.button_radio_5->{
                    selectPosition(5)
                }
                R.id.button_radio_6->{
                    selectPosition(6)
                }
                R.id.button_radio_7->{
                    selectPosition(7)
                }
            }

        }
    }

    companion object{
        fun newInstance(view: View):SeriesTimeLineViewHolder{
            return SeriesTimeLineViewHolder(view)
        }
    }

    /**
     * Expects at least one entry, since the first is read without a check. Visibility of the grid
     * and the empty image is left as it was.
     */
    fun bind(models:List<*>){
        this.days = models

        (models[0] as TimeLineADayModel).episodes?.let {
            adapter.setData(it)
        }

    }

    fun selectPosition(position:Int){
        days?.let {
            // Falls back to index 7 when no entry is flagged as today
            var todayPosition = 7
            // The scan does not stop at a match, so if several entries are flagged, the last one
            // becomes todayPosition.
            for (i in 0 until it.size){
                if ((it[i] as TimeLineADayModel).is_today == 1){
                    todayPosition = i
                    continue
                }
            }
            // Position 0 shows the first entry directly. The search below still runs afterward and
            // can replace it with an entry whose day_of_week is 0.
            if (position == 0){
                if ((it[0] as TimeLineADayModel).episodes == null || (it[0] as TimeLineADayModel).episodes?.isEmpty() == true){
                    imageEmpty.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                }else{
                    imageEmpty.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    (it[0] as TimeLineADayModel).episodes?.let {data->
                        adapter.setData(data)
                    }
                }
            }
            // Days earlier in the week than today are searched at or before today's index, and
            // later or equal days at or after it. Example: with today at index 3 and day_of_week
            // 3, position 1 checks indices 3, 2, 1 for day_of_week 1, and position 5 checks 3, 4,
            // 5 onward.
            if ((it[todayPosition] as TimeLineADayModel).day_of_week > position){
                // This backward search stops at index 1 and never checks index 0.
                for (i in todayPosition downTo 1){
                    if ((it[i] as TimeLineADayModel).day_of_week == position){
                        if ((it[i] as TimeLineADayModel).episodes == null || (it[i] as TimeLineADayModel).episodes?.isEmpty() == true){
                            imageEmpty.visibility = View.VISIBLE
                            recyclerView.visibility = View.GONE
                        }else{
                            imageEmpty.visibility = View.GONE
                            recyclerView.visibility = View.VISIBLE
                            (it[i] as TimeLineADayModel).episodes?.let {data ->
                                adapter.setData(data)
                            }
                        }
                        // Returns at the first match, so the entry nearest to today wins. With no
                        // match, the display stays unchanged.
                        return
                    }
                }
            }else{
                for (i in todayPosition until it.size){
                    if ((it[i] as TimeLineADayModel).day_of_week == position){
                        if ((it[i] as TimeLineADayModel).episodes == null || (it[i] as TimeLineADayModel).episodes?.isEmpty() == true){
                            imageEmpty.visibility = View.VISIBLE
                            recyclerView.visibility = View.GONE
                        }else{
                            imageEmpty.visibility = View.GONE
                            recyclerView.visibility = View.VISIBLE
                            (it[i] as TimeLineADayModel).episodes?.let {data->
                                adapter.setData(data)
                            }
                        }
                        return
                    }
                }
            }
        }
    }
}
