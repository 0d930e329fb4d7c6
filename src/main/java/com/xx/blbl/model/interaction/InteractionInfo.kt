/*
 * Gson-mapped pair of strings; both become empty rather than null when their keys are absent.
 */
package com.xx.blbl.model.interaction

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InteractionInfo : Serializable {
    @SerializedName("graph_version")
    var graph_version: String = ""

    @SerializedName("msg")
    var msg: String = ""

    override fun toString(): String {
        return "InteractionInfo(graph_version='$graph_version', msg='$msg')"
    }
}
