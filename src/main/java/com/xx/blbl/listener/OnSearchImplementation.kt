package com.xx.blbl.listener

/**
 * Starts a search for the keyword a row was tapped for.
 */
fun interface OnSearchImplementation {
    fun onSearch(keyword: String)
}
