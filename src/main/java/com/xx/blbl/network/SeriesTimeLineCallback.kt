/*
 * Bridges Retrofit to NetResultCallback for a GetTimeLineWrapper request: any HTTP reply forwards
 * its body, and a transport or conversion error forwards the Throwable.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.GetTimeLineWrapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SeriesTimeLineCallback(private val callback: NetResultCallback<GetTimeLineWrapper>) :
    Callback<GetTimeLineWrapper> {
    override fun onResponse(
        call: Call<GetTimeLineWrapper>,
        response: Response<GetTimeLineWrapper>
    ) {
        // A non-2xx reply reaches the receiver as a null body.
        callback.onResponse(response.body())
    }
    override fun onFailure(call: Call<GetTimeLineWrapper>, t: Throwable) {
        callback.onFailure(t)
    }
}
