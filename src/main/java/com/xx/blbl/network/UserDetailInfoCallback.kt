/*
 * Forwards the result of a Retrofit call for BaseResponse<UserDetailInfoModel> to a
 * NetResultCallback, keeping no state and adding no handling of its own.
 */
package com.xx.blbl.network

import com.xx.blbl.model.user.UserDetailInfoModel
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserDetailInfoCallback(private val callback: NetResultCallback<BaseResponse<UserDetailInfoModel>>) :
    Callback<BaseResponse<UserDetailInfoModel>> {
    override fun onResponse(
        call: Call<BaseResponse<UserDetailInfoModel>>,
        response: Response<BaseResponse<UserDetailInfoModel>>
    ) {
        // The HTTP status is dropped, and only the body goes on, which is null unless the status
        // is 2xx.
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<BaseResponse<UserDetailInfoModel>>, t: Throwable) {
        // Only the Throwable is passed on, not the Call.
        callback.onFailure(t)
    }
}
