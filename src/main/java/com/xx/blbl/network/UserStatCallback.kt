/*
 * Hands the BaseResponse<UserStatModel> from a Retrofit call to a NetResultCallback, or the
 * Throwable if the call did not complete.
 */
package com.xx.blbl.network

import com.xx.blbl.model.user.UserStatModel
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserStatCallback(private val callback: NetResultCallback<BaseResponse<UserStatModel>>) :
    Callback<BaseResponse<UserStatModel>> {
    override fun onResponse(
        call: Call<BaseResponse<UserStatModel>>,
        response: Response<BaseResponse<UserStatModel>>
    ) {
        // Headers and status code are discarded, and a non-2xx reply shows up as a null body.
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<BaseResponse<UserStatModel>>, t: Throwable) {
        // Reached on a network error or a failed conversion.
        callback.onFailure(t)
    }
}
