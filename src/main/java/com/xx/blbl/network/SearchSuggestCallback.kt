/*
 * Adapts a Retrofit callback for a search-suggestion request to the app's NetResultCallback,
 * handing on the decoded Base2Response<SearchSuggestWrapper> on a reply or the Throwable on a
 * failure.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.Base2Response
import com.xx.blbl.network.response.SearchSuggestWrapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchSuggestCallback(private val callback: NetResultCallback<Base2Response<SearchSuggestWrapper>>) :
    Callback<Base2Response<SearchSuggestWrapper>> {
    override fun onResponse(
        call: Call<Base2Response<SearchSuggestWrapper>>,
        response: Response<Base2Response<SearchSuggestWrapper>>
    ) {
        // Retrofit's body() is null when the HTTP status is not 2xx, so such replies arrive here
        // as null, and the status code is dropped.
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<Base2Response<SearchSuggestWrapper>>, t: Throwable) {
        callback.onFailure(t)
    }
}
