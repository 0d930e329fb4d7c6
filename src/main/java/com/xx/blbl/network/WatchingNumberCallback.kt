/*
 * Passes a BaseResponse<WatchingTotalNumberModel> from a Retrofit call to a NetResultCallback, or
 * the Throwable when the call fails.
 */
package com.xx.blbl.network

import com.xx.blbl.model.player.WatchingTotalNumberModel
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WatchingNumberCallback(private val callback: NetResultCallback<BaseResponse<WatchingTotalNumberModel>>) :
    Callback<BaseResponse<WatchingTotalNumberModel>> {
    override fun onResponse(
        call: Call<BaseResponse<WatchingTotalNumberModel>>,
        response: Response<BaseResponse<WatchingTotalNumberModel>>
    ) {
        // There is no status check, and the body is null unless Retrofit saw a 2xx code.
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<BaseResponse<WatchingTotalNumberModel>>, t: Throwable) {
        // Retrofit calls either this method or onResponse once per call, never both.
        callback.onFailure(t)
    }
}
