/*
 * Gson model of one watch history entry, pairing ids (oid, epid, cid, bvid) with page, part,
 * business and dt; numeric fields keep 0 and string fields keep empty text when their keys are
 * absent.
 */
package com.xx.blbl.model.video

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HistoryModel:Serializable {
    @SerializedName("oid")
      var oid:Long=0
    @SerializedName("epid")
      var epid:Long=0
    @SerializedName("bvid")
      var bvid:String=""
    @SerializedName("page")
      var page:Int=0
    @SerializedName("cid")
      var cid:Long=0
    @SerializedName("part")
      var part:String=""
    @SerializedName("business")
      var business:String=""
    @SerializedName("dt")
      var dt:Int=0

    override fun toString(): String {
        return "HistoryModel(oid=$oid, epid=$epid, bvid='$bvid', page=$page, cid=$cid, part='$part', business='$business', dt=$dt)"
    }

}
