package com.xx.blbl.ui.adapter.series

import android.annotation.SuppressLint

/**
 * The episodes of a season, first shown newest first as the row hands them; the order can be
 * flipped.
 */
class EpisodeAdapter : EpisodeExtraAdapter() {
    init {
        positiveOrder = false
    }

    // The row hands the list reversed; a positive order turns it back.
    override fun setData(data: List<Any>) = super.setData(if (positiveOrder) data.reversed() else data)

    @SuppressLint("NotifyDataSetChanged")
    fun changeOrder(positive: Boolean) {
        if (positive != positiveOrder) {
            positiveOrder = positive
            dataSource.reverse()
            notifyDataSetChanged()
        }
    }
}
