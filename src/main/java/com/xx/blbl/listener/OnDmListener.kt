package com.xx.blbl.listener

import com.xx.blbl.model.dm.DmModel

/**
 * Receives each chat message of a live room as a danmaku model.
 */
fun interface OnDmListener {
    fun onMessage(model: DmModel)
}
