/*
 * Wraps a NetResultCallback so that a Retrofit call decoded into a Dm.DmSegMobileReply message can
 * be enqueued, with results passing through unchanged.
 */
package com.xx.blbl.network

import com.xx.blbl.model.proto.Dm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoCommentCallback(private val callback: NetResultCallback<Dm.DmSegMobileReply>) : Callback<Dm.DmSegMobileReply> {

    override fun onResponse(
        call: Call<Dm.DmSegMobileReply>,
        response: Response<Dm.DmSegMobileReply>
    ) {
        // This is null when the status is not 2xx.
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<Dm.DmSegMobileReply>, t: Throwable) {
        // Only the Throwable reaches the receiver.
        callback.onFailure(t)
    }

}
