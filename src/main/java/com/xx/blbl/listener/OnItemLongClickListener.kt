package com.xx.blbl.listener

import android.view.View

/**
 * Long press on a list row; returning true consumes the press.
 */
fun interface OnItemLongClickListener {
    fun onClick(view: View?, position: Int): Boolean
}
