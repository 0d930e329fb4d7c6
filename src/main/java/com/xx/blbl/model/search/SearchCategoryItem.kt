/*
 * Pairs a SearchType with the text shown for it. The defaults are Video and an empty string.
 */
package com.xx.blbl.model.search

class SearchCategoryItem {
    var type: SearchType = SearchType.Video
    var showText: String = ""
}
