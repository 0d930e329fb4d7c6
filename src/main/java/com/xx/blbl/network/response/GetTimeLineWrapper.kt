/*
 * Gson model of a timeline response, holding its own code and message next to a result list of
 * per-day entries.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.series.timeline.TimeLineADayModel
import java.io.Serializable

class GetTimeLineWrapper  : Serializable {
    /**
     * code : 0
     * message : success
     * result : [{"cover":"","date":"","date_ts":0,"day_of_week":0,"ep_cover":"","episodes":[],"is_today":false,"is_tomorrow":false}]
     */
    @SerializedName("code")
    var code: Int = 0
    @SerializedName("message")
    var message: String =""
    /**
     * Null when result is missing or sent as null in the JSON.
     */
    @SerializedName("result")
    var result :  List<TimeLineADayModel>? = null
}
