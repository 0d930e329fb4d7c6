package com.xx.blbl.ui.view.keyboard

/**
 * Receives the keys pressed on a KeyboardView. t9 tells a T9 key from a full-keyboard key.
 */
interface KeySelectIml {
    // Called after the keyboard is laid out, with its width in px.
    fun onLayoutComplete(width: Int)
    fun keyDelete(t9: Boolean)
    fun keySelect(key: String, t9: Boolean)
    fun onClickSearch()
    fun keyClear(t9: Boolean)
}
