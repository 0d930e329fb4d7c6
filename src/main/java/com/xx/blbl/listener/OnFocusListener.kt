package com.xx.blbl.listener

import android.view.View

/**
 * Focus change on a list row or one of its controls.
 */
fun interface OnFocusListener {
    fun onFocus(view: View?, pos: Int, focus: Boolean)
}
