/*
 * A setting entry with a title and info text, both empty strings when built without arguments.
 */
package com.xx.blbl.model

import java.io.Serializable

class SettingModel :Serializable {
    var title = ""
    var info = ""
    constructor()
    constructor(title:String, info:String){
        this.title = title
        this.info = info
    }
}
