/*
 * One choice within a filter group, pairing a title with a value.
 */
package com.xx.blbl.model.series

import java.io.Serializable

class AllSeriesFilterOption : Serializable {
    var title: String = ""
    var value: String = ""
}
