/*
 * Three Long counters from JSON, each zero when absent; with no toString override, it prints the
 * default object form.
 */
package com.xx.blbl.model.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UserStatModel : Serializable {
    @SerializedName("dynamic_count")
    var dynamic_count: Long = 0

    @SerializedName("follower")
    var follower: Long = 0

    @SerializedName("following")
    var following: Long = 0
}
