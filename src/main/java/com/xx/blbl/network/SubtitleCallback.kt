/*
 * Relays the outcome of a SubtitleResponse call to NetResultCallback: the body on any HTTP reply,
 * the Throwable on failure.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.SubtitleResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubtitleCallback(private val callback: NetResultCallback<SubtitleResponse>) : Callback<SubtitleResponse> {
    override fun onResponse(call: Call<SubtitleResponse>, response: Response<SubtitleResponse>) {
        // No status check is done here, so the receiver has to handle null.
        callback.onResponse(response.body())
    }
    override fun onFailure(call: Call<SubtitleResponse>, t: Throwable) {
        callback.onFailure(t)
    }
}
