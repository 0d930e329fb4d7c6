/*
 * Gives the same forwarding as VideoCommentCallback for a Dm.DmSegMobileReply call: the body on a
 * reply, the Throwable on a failure.
 */
package com.xx.blbl.network

import com.xx.blbl.model.proto.Dm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoCommentWbiCallback(private val callback: NetResultCallback<Dm.DmSegMobileReply>) :
    Callback<Dm.DmSegMobileReply> {

    override fun onResponse(
        call: Call<Dm.DmSegMobileReply>,
        response: Response<Dm.DmSegMobileReply>
    ) {
        // Receivers should expect null for any non-2xx status.
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<Dm.DmSegMobileReply>, t: Throwable) {
        callback.onFailure(t)
    }

}
