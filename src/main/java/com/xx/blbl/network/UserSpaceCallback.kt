/*
 * Connects a Retrofit request returning BaseResponse<UserSpaceInfo> to the app's NetResultCallback
 * by forwarding either the response body or the failure.
 */
package com.xx.blbl.network

import com.xx.blbl.model.user.UserSpaceInfo
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserSpaceCallback(private val callback: NetResultCallback<BaseResponse<UserSpaceInfo>>) :
    Callback<BaseResponse<UserSpaceInfo>> {
    override fun onResponse(
        call: Call<BaseResponse<UserSpaceInfo>>,
        response: Response<BaseResponse<UserSpaceInfo>>
    ) {
        // The body is null if Retrofit judged the response unsuccessful.
        callback.onResponse(response.body())
    }
    override fun onFailure(call: Call<BaseResponse<UserSpaceInfo>>, t: Throwable) {
        // The Throwable goes on as is, without being wrapped or logged.
        callback.onFailure(t)
    }
}
