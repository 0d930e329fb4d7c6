/*
 * Handles long presses on common settings rows. It consumes the press only at position 5 when the
 * view is not null, and returns false in every other case.
 */
package com.xx.blbl.ui.fragment

import android.view.View
import com.xx.blbl.listener.OnItemLongClickListener

class SettingsCommonLongClickListener() : OnItemLongClickListener {
    override fun onClick(view: View?, position: Int): Boolean {
        if (view == null) return false
            when (position) {
                5 -> return true
            }
        return false
    }
}
