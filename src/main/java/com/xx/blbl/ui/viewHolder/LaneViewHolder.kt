/*
 * Shows one lane as a title, a more button and a nested six-column grid of cells fed by its own
 * LaneCellAdapter. bind fills the grid and reads the first header's URL to find a season type. The
 * title and the more button share onClick, which opens all series of that type and does nothing
 * while seasonType is -1. Clicks only do something after bind has set seasonType, since bind is
 * the only place it changes.
 */
package com.xx.blbl.ui.viewHolder

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import b.l.R

import com.xx.blbl.model.lane.LaneInfoModel
import com.xx.blbl.model.series.SeriesTypeEnum
import com.xx.blbl.ui.adapter.LaneCellAdapter
import com.xx.blbl.util.HandleClick

import java.util.regex.Matcher
import java.util.regex.Pattern

class LaneViewHolder(val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
    val textTitle: AppCompatTextView = view.findViewById(R.id.top_title)
    val buttonMore: View = view.findViewById(R.id.button_more)
    val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
    val adapter = LaneCellAdapter()
    var seasonType: Int = -1

    init {
        recyclerView.setLayoutManager(GridLayoutManager(recyclerView.context, 6))
        recyclerView.adapter = adapter
        textTitle.setOnClickListener(this)
        buttonMore.setOnClickListener(this)
    }

    fun bind(model: LaneInfoModel) {
        textTitle.text = model.title
        // A reused row forgets the type of the lane it showed before.
        seasonType = -1
        model.items?.let {
            // Lanes styled "follow" use cell style 1, and all others use 0. A lane with null items
            // passes an empty list to setData instead of skipping it, and keeps the cell style it
            // had before.
            adapter.setCellStyle(if (model.style == "follow") 1 else 0)
            adapter.setData(it)
        } ?: adapter.setData(emptyList())
        model.headers?.let {
            if (it.isNotEmpty()) {
                try {
                    val header = it.first()
                    if (header.url.contains("index_type"))  {
                        buttonMore.visibility = View.VISIBLE
                        // The lookbehind and the lazy match take the text after index_type= up to
                        // the next & or the end of the URL, so "...index_type=3&area=1" gives 3.
                        // When there are several matches the last one wins, and an empty or
                        // non-numeric value makes toInt throw.
                        val indexTypePattern: Pattern = Pattern.compile("(?<=index_type=).*?(?=&|\$)")
                        val indexTypeMatcher: Matcher = indexTypePattern.matcher(header.url)
                        while (indexTypeMatcher.find()) {
                            seasonType = indexTypeMatcher.group().toInt()
                        }
                        if (seasonType == SeriesTypeEnum.Anime.type) {
                            val areaPattern: Pattern = Pattern.compile("(?<=area=).*?(?=&|\$)")
                            val areaMatcher: Matcher = areaPattern.matcher(header.url)
                            while (areaMatcher.find()) {
                                // An anime lane whose area value is exactly "1,6,7" is switched to
                                // the ChinaAnime type.
                                if (areaMatcher.group() == "1,6,7") {
                                    seasonType = SeriesTypeEnum.ChinaAnime.type
                                }
                            }
                        }
                    }else {
                        buttonMore.visibility = View.GONE
                    }
                    // Returning skips the hide below. That hide covers missing or empty headers
                    // and any exception thrown above, and after an exception the button is hidden
                    // even though it was made visible.
                    return
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        buttonMore.visibility = View.GONE
    }

    companion object {
        fun newInstance(view: View): LaneViewHolder {
            return LaneViewHolder(view)
        }
    }

    override fun onClick(v: View) {
        if (seasonType == -1) return
        HandleClick.clickAllSeries(view.context, seasonType)
    }
}
