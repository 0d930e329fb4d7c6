/*
 * Delivers the Base2Response<EpisodesDetailModel> from a Retrofit call, or its failure, to a
 * NetResultCallback typed for Base2Response rather than BaseResponse.
 */
package com.xx.blbl.network

import com.xx.blbl.model.series.EpisodesDetailModel
import com.xx.blbl.network.response.Base2Response
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoEpisodesCallback(private val callback: NetResultCallback<Base2Response<EpisodesDetailModel>>) :
    Callback<Base2Response<EpisodesDetailModel>> {
    override fun onResponse(
        call: Call<Base2Response<EpisodesDetailModel>>,
        response: Response<Base2Response<EpisodesDetailModel>>
    ) {
        // A non-2xx status arrives as a null body, with the code lost.
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<Base2Response<EpisodesDetailModel>>, t: Throwable) {
        // The Throwable is passed through as is.
        callback.onFailure(t)
    }

}
