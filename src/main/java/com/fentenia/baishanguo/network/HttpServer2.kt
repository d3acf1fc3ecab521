/*
 * Makes raw OkHttp calls for GET, JSON POST and file upload, sharing one lazily built client and a
 * main-thread Handler. Each call is enqueued asynchronously, and both OkHttp callbacks post
 * through uiHandler. As a result, the caller's lambda runs on the main thread with a success flag
 * and either the Response, or null after a network error.
 */
package com.fentenia.baishanguo.network

import android.os.Handler
import android.os.Looper
import com.talredex.baselib.log
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

object HttpServer2{
    private var okHttpClient: OkHttpClient? = null
    private val uiHandler = Handler(Looper.getMainLooper())
    /**
     * A callback with separate fail and success methods; the request functions below take lambdas
     * instead.
     */
    interface HttpCallBack{
        fun onFail(code:Int,response:Response)
        fun onSuccess(response: Response)
    }
    /**
     * The client is created once and reused by every call. It uses 5 s connect and read timeouts,
     * and its interceptor logs each URL with its status code and reads the whole body into memory
     * there, off the main thread, so a failed read fails the call.
     */
    private fun getHttpClient(){
        if(okHttpClient == null) {
            okHttpClient = OkHttpClient().newBuilder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .addInterceptor {
                    val request = it.request()
                    val response = it.proceed(request)
                    log("http== ${request.url}   \n response = ${response.code}")
                    // use closes the original network response once its body has been copied. That
                    // frees the connection here, and the rebuilt Response carries only the
                    // in-memory copy.
                    return@addInterceptor response.use { r -> r.newBuilder().body(r.peekBody(Long.MAX_VALUE)).build() }
                }
                .build()
        }
    }


    /**
     * Success means exactly status 200: a 201 or a 404 arrives as (false, response), and a timeout
     * or connection error arrives as (false, null).
     */
    fun get(url: String,callBack:(isSuccess: Boolean,response: Response?)-> Unit) {
        // The client is created on the first call of any request function and shared from then on.
        if(okHttpClient == null) {
            getHttpClient()
        }
        val request: Request = Request.Builder().get()
            .url(url)
            .build()
        okHttpClient!!.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                uiHandler.post { callBack(false,null) }
            }
            // The Response is passed on with its body already read, so the caller can read it on
            // the main thread; closing it is still the caller's.
            override fun onResponse(call: Call, response: Response) {
                if(response.code == 200) {
                    uiHandler.post { callBack(true,response) }
                }else {
                    uiHandler.post { callBack(false,response) }
                }
            }

        })
    }

    fun postJson(url: String, json: String, callBack: (isSuccess: Boolean, response: Response?) -> Unit) {
        if(okHttpClient == null) {
            getHttpClient()
        }
        // The JSON string is sent as given, encoded as UTF-8, with no check that it is valid JSON.
        val MEDIA_TYPE_JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(MEDIA_TYPE_JSON)
        val request: Request = Request.Builder().post(requestBody)
            .url(url)
            .build()
        okHttpClient!!.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                uiHandler.post { callBack(false,null) }
            }
            override fun onResponse(call: Call, response: Response) {
                if(response.code == 200) {
                    uiHandler.post { callBack(true,response) }
                }else {
                    uiHandler.post { callBack(false,response) }
                }
            }

        })
    }

    /**
     * The default callback only closes the Response, so callers that pass nothing still release
     * it; a custom callback takes over that duty.
     */
    fun uploadFile(url:String,path:String,callBack:(isSuccess: Boolean,response: Response?)-> Unit = { _, response -> response?.close() }) {
        if(okHttpClient == null) {
            getHttpClient()
        }
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file", "file",
                File(path).asRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            ).build()
        val request: Request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()
        okHttpClient!!.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                uiHandler.post { callBack(false,null) }
            }
            override fun onResponse(call: Call, response: Response) {
                // The flag is computed inline here, but the rule is the same as in get: only
                // status 200 counts as success, and the response is passed on either way.
                uiHandler.post { callBack(response.code == 200,response) }
            }

        })
    }

}
