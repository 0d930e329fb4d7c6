/*
 * Hands the result of a BaseResponse<ZoneModel> request from Retrofit to a NetResultCallback: the
 * body on a reply, the Throwable on a failure.
 */
package com.xx.blbl.network

import com.xx.blbl.model.common.ZoneModel
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ZoneInfoCallback(private val callback: NetResultCallback<BaseResponse<ZoneModel>>) :
    Callback<BaseResponse<ZoneModel>> {
    override fun onResponse(
        call: Call<BaseResponse<ZoneModel>>,
        response: Response<BaseResponse<ZoneModel>>
    ) {
        // A non-2xx reply reaches the receiver as null.
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<BaseResponse<ZoneModel>>, t: Throwable) {
        // The Throwable is forwarded as is.
        callback.onFailure(t)
    }
}
