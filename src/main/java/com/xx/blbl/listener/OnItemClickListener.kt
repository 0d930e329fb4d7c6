package com.xx.blbl.listener

import android.view.View

/**
 * Click on a list row; pos is the row's adapter position at click time.
 */
fun interface OnItemClickListener {
    fun onClick(view: View?, pos: Int)
}
