/*
 * Passes the outcome of a BaseResponse<UserInfoModel> request to a NetResultCallback unchanged,
 * either the body or the failure.
 */
package com.xx.blbl.network

import com.xx.blbl.model.user.UserInfoModel
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserInfoCallback(private val callback: NetResultCallback<BaseResponse<UserInfoModel>>) :
    Callback<BaseResponse<UserInfoModel>> {
    override fun onResponse(
        call: Call<BaseResponse<UserInfoModel>>,
        response: Response<BaseResponse<UserInfoModel>>
    ) {
        // There is no success check, so the receiver gets the body, or null for a non-2xx status.
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<BaseResponse<UserInfoModel>>, t: Throwable) {
        // Retrofit calls exactly one of these two methods for each enqueued call.
        callback.onFailure(t)
    }
}
