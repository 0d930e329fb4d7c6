/*
 * Relays BaseResponse<PlayInfoModel> results from Retrofit to a NetResultCallback, with the same
 * types and behavior as VideoPlayInfoWbiCallback.
 */
package com.xx.blbl.network

import com.xx.blbl.model.player.PlayInfoModel
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoPlayInfoCallback(private val callback: NetResultCallback<BaseResponse<PlayInfoModel>>) :
    Callback<BaseResponse<PlayInfoModel>> {
    override fun onResponse(
        call: Call<BaseResponse<PlayInfoModel>>,
        response: Response<BaseResponse<PlayInfoModel>>
    ) {
        // The body is forwarded even when it is null, which happens on a non-2xx reply.
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<BaseResponse<PlayInfoModel>>, t: Throwable) {
        // This runs when no HTTP response could be read or converted.
        callback.onFailure(t)
    }


}
