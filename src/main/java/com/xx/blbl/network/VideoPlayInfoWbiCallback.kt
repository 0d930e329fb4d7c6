/*
 * Relays BaseResponse<PlayInfoModel> results from Retrofit to a NetResultCallback, forwarding the
 * body on a reply and the Throwable on failure.
 */
package com.xx.blbl.network

import com.xx.blbl.model.player.PlayInfoModel
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoPlayInfoWbiCallback(private val callback: NetResultCallback<BaseResponse<PlayInfoModel>>) :
    Callback<BaseResponse<PlayInfoModel>> {
    override fun onResponse(
        call: Call<BaseResponse<PlayInfoModel>>,
        response: Response<BaseResponse<PlayInfoModel>>
    ) {
        // The body is null if the status is outside 2xx.
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<BaseResponse<PlayInfoModel>>, t: Throwable) {
        // The Call object is not passed on.
        callback.onFailure(t)
    }

}
