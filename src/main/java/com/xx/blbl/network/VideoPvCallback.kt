/*
 * Forwards a BaseResponse holding a List<VideoPvModel> from Retrofit to a NetResultCallback,
 * either the decoded body or the failure.
 */
package com.xx.blbl.network

import com.xx.blbl.model.video.VideoPvModel
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoPvCallback(private val callback: NetResultCallback<BaseResponse<List<VideoPvModel>>>) :
    Callback<BaseResponse<List<VideoPvModel>>> {
    override fun onResponse(
        call: Call<BaseResponse<List<VideoPvModel>>>,
        response: Response<BaseResponse<List<VideoPvModel>>>
    ) {
        // The body is null, not an empty list, for a non-2xx reply.
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<BaseResponse<List<VideoPvModel>>>, t: Throwable) {
        // The Throwable is handed on unchanged.
        callback.onFailure(t)
    }
}
