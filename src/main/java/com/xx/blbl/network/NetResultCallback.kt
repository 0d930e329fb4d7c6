package com.xx.blbl.network

// Receives the result of one NetworkManager request.
interface NetResultCallback<in T> {
    fun onResponse(response: T?)

    fun onFailure(throwable: Throwable?)
}
