/*
 * Turns Retrofit's two-method Callback for BaseResponse<UserDynamicResponse> into calls on a
 * NetResultCallback, so callers never handle Call or Response objects.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.UserDynamicResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserDynamicCallback(private val callback: NetResultCallback<BaseResponse<UserDynamicResponse>>) :
    Callback<BaseResponse<UserDynamicResponse>> {
    override fun onResponse(
        call: Call<BaseResponse<UserDynamicResponse>>,
        response: Response<BaseResponse<UserDynamicResponse>>
    ) {
        // For a 4xx or 5xx reply, body() yields null, and that null is what gets forwarded.
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<BaseResponse<UserDynamicResponse>>, t: Throwable) {
        // Network errors and exceptions while building the request or converting the response land
        // here.
        callback.onFailure(t)
    }
}
