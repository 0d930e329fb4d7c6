/*
 * Adapts Retrofit's Callback for a BaseResponse<GetVideoByChannelWrapper> request to a
 * NetResultCallback, so a reply's body or a failure's Throwable reaches the caller.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.GetVideoByChannelWrapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideosByNewChannelCallback(private val callback: NetResultCallback<BaseResponse<GetVideoByChannelWrapper>>) :
    Callback<BaseResponse<GetVideoByChannelWrapper>> {
    override fun onResponse(
        call: Call<BaseResponse<GetVideoByChannelWrapper>>,
        response: Response<BaseResponse<GetVideoByChannelWrapper>>
    ) {
        // Any HTTP reply lands here, and a non-2xx one gives a null body.
        callback.onResponse(response.body())
    }
    override fun onFailure(call: Call<BaseResponse<GetVideoByChannelWrapper>>, t: Throwable) {
        // This is reached when the request could not complete or its response could not be
        // converted.
        callback.onFailure(t)
    }
}
