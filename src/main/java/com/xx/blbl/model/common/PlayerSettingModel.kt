/*
 * Plain mutable holder for one player setting; it is neither Serializable nor Gson-annotated.
 */
package com.xx.blbl.model.common

class PlayerSettingModel {
    var type = 0
    var title = ""
    var showValue = ""
    var check = false
    var icon = 0
}
