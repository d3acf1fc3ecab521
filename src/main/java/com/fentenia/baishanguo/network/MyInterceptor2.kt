package com.fentenia.baishanguo.network

import com.fentenia.baishanguo.MyApplication
import com.fentenia.baishanguo.UserManager
import com.talredex.baselib.log
import com.talredex.baselib.network.BaseResponse

import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

/**
 * Same headers as MyInterceptor but with platform "1"; it does not log request parameters and
 * reacts only to body code 4001.
 */
class MyInterceptor2 : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
                .addHeader("client", "android")
                .addHeader("Authorization", "Bearer ${UserManager.getToken()}")
                .addHeader("platform", "1")
                .build()
        val response = chain.proceed(request)
        val responseInfo = getResponseInfo(response)
        // the token itself is masked so it never ends up in the log
        log(String.format("http == ------------------------------------------------------------------->Retrofit\n请求链接：%s\n请求方式：%s\n请求token：%s\n请求响应:%s", response.toString(), request.method, if (request.headers["Authorization"] != null) "***" else null, responseInfo))

        // Checked on every response whatever the HTTP status; an empty body parses to null, and ?.
        // skips it, as it does a body that is not JSON.
        if (runCatching { MyApplication.instance.obtainGson().fromJson(responseInfo, BaseResponse::class.java) }.getOrNull()?.code == 4001) {
            UserManager.logout()
            UserManager.goLogin()
        }


        return response
    }

    private fun getRequestInfo(request: Request?): String? {
        var result: String? = ""
        if (request == null) return ""
        val body = request.body ?: return ""
        try {
            val buffer = Buffer()
            body.writeTo(buffer)
            result = buffer.readUtf8()
            // escape stray '%' so URLDecoder does not reject the body
            result = result.replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25");
            result = URLDecoder.decode(result, "utf-8")
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * Only 2xx responses are read; any other status yields "".
     */
    private fun getResponseInfo(response: Response?): String {
        var bodyString = ""
        if (response != null && response.isSuccessful) {
            val responseBody = response.body
            val contentLength = responseBody!!.contentLength()
            val source = responseBody.source()
            try {
                // Pulls the whole body into memory.
                source.request(Long.MAX_VALUE)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val buffer = source.buffer()
            val charset = Charset.forName("utf-8")
            // read from a clone so the body stays available downstream
            if (contentLength != 0L)
                bodyString = buffer.clone().readString(charset)
        }
        return bodyString
    }
}
