/*
 * Relays play info wrapped in Base2Response rather than BaseResponse from a Retrofit call to a
 * NetResultCallback, passing the body or the Throwable.
 */
package com.xx.blbl.network

import com.xx.blbl.model.player.PlayInfoModel
import com.xx.blbl.network.response.Base2Response
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoPlayPgcInfoCallback(private val callback: NetResultCallback<Base2Response<PlayInfoModel>>) : Callback<Base2Response<PlayInfoModel>> {
    override fun onResponse(
        call: Call<Base2Response<PlayInfoModel>>,
        response: Response<Base2Response<PlayInfoModel>>
    ) {
        // The receiver sees null for a non-2xx reply.
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<Base2Response<PlayInfoModel>>, t: Throwable) {
        // This covers network and conversion errors.
        callback.onFailure(t)
    }
}
