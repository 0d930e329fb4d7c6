/*
 * Forwards a Retrofit call's BaseResponse<VideoDetailModel> to a NetResultCallback; an instance
 * holds only that target, so every call it serves reports to the same receiver.
 */
package com.xx.blbl.network

import com.xx.blbl.model.video.detail.VideoDetailModel
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoDetailCallback(private val callback: NetResultCallback<BaseResponse<VideoDetailModel>>) :
    Callback<BaseResponse<VideoDetailModel>> {
    override fun onResponse(
        call: Call<BaseResponse<VideoDetailModel>>,
        response: Response<BaseResponse<VideoDetailModel>>
    ) {
        // The body is null for a non-2xx reply.
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<BaseResponse<VideoDetailModel>>, t: Throwable) {
        // This covers I/O errors and conversion exceptions.
        callback.onFailure(t)
    }
}
