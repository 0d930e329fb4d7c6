/*
 * Retrofit converter that reads a response body as text and parses it with Gson into the requested
 * type, yielding null instead of throwing when parsing fails.
 */
package com.xx.blbl.network

import android.content.Context
import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

class MyResponseBodyConverter<T>(private val gson: Gson, private val type: Type,private val context: Context) :
    Converter<ResponseBody, T?> {
    /**
     * 解析失败时返回 null
     */
    override fun convert(value: ResponseBody): T? {
        var result: T? = null
        // string() reads the whole body into memory and consumes it; an IOException here is
        // outside the try and propagates.
        val response = value.string()
        try {
            result=gson.fromJson(response, type)
        }catch(e:Exception){
            // Any parse exception leaves result null, so callers must handle a null value.
            e.printStackTrace()
        }
        return result
    }
}
