/*
 * Adds client, bearer-token and platform headers to each request and sends it. It then logs the
 * URL, the method, a masked token, the URL-decoded request body and the response body. For HTTP
 * 200 the body is parsed as BaseResponse: code 401 logs the user out and opens login, and any
 * other failure code toasts its message. Other statuses toast the status code, and the response is
 * returned unchanged either way.
 */
package com.fentenia.baishanguo.network

import com.fentenia.baishanguo.MyApplication
import com.fentenia.baishanguo.UserManager
import com.fentenia.baishanguo.isSuccess
import com.talredex.baselib.log
import com.talredex.baselib.network.BaseResponse
import com.talredex.baselib.utils.Util

import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

class MyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
                .addHeader("client", "android")
                .addHeader("Authorization", "Bearer ${UserManager.getToken()}")
                .addHeader("platform", "2")
                .build()
        val response = chain.proceed(request)
        val responseInfo = getResponseInfo(response)
        // the token itself is masked so it never ends up in the log
        log(String.format("http == ------------------------------------------------------------------->Retrofit\n请求链接：%s\n请求方式：%s\n请求token：%s\n请求参数：%s\n请求响应:%s", response.toString(), request.method, if (request.headers["Authorization"] != null) "***" else null, getRequestInfo(request), responseInfo))

        if (response.code == 200) {
            try {
                // An empty body makes Gson return null, so bean.code throws; like non-JSON text,
                // that lands in the catch and shows no toast.
                val bean = MyApplication.instance.obtainGson().fromJson(responseInfo, BaseResponse::class.java)
                if (bean.code == 401) {
                    UserManager.logout()
                    UserManager.goLogin()
                } else if (!bean.isSuccess()) {
                    Util.toast(bean.msg ?: "请求错误")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        else Util.toast("请求错误（${response.code}）")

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

    private fun getResponseInfo(response: Response?): String {
        var bodyString = ""
        // Only 2xx bodies are read; any other status logs an empty string.
        if (response != null && response.isSuccessful) {
            val responseBody = response.body
            val contentLength = responseBody!!.contentLength()
            val source = responseBody.source()
            try {
                // Buffers the whole body; on IOException, whatever was already read is still used.
                source.request(Long.MAX_VALUE)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val buffer = source.buffer()
            val charset = Charset.forName("utf-8")
            // read from a clone so the body stays available downstream
            if (contentLength != 0L)
                // An unknown length of -1 still reads the buffer; only a declared length of 0 is
                // skipped.
                bodyString = buffer.clone().readString(charset)
        }
        return bodyString
    }
}
