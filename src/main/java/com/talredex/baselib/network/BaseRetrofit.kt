package com.talredex.baselib.network

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit service T: setHost and addInterceptor first, then init, then getServer.
 * Each setter returns this so calls can chain.
 */
class BaseRetrofit<T>(private val service: Class<T>) {
    private var host: String = ""
    private val interceptors = ArrayList<Interceptor>()
    private var server: T? = null

    /**
     * The base url; it has to end with '/'.
     */
    fun setHost(host: String): BaseRetrofit<T> {
        this.host = host
        return this
    }

    fun addInterceptor(interceptor: Interceptor): BaseRetrofit<T> {
        interceptors.add(interceptor)
        return this
    }

    fun init(): BaseRetrofit<T> {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .apply { interceptors.forEach { addInterceptor(it) } }
            .build()
        server = Retrofit.Builder()
            .baseUrl(host)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
            .create(service)
        return this
    }

    /**
     * Builds with the current settings if init has not run yet.
     */
    fun getServer(): T {
        if (server == null) init()
        return server!!
    }
}
