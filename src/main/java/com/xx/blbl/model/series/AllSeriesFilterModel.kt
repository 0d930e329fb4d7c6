/*
 * Serializable holder for one filter group: its title, icon resource, key, options and current
 * selection.
 */
package com.xx.blbl.model.series

import java.io.Serializable

class AllSeriesFilterModel : Serializable {
    var title: String = ""
    var currentSelect: Int = 0
    var iconResourceId: Int = 0
    var key: String = ""
    var options: List<AllSeriesFilterOption>? = null
}
