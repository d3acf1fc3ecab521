package com.talredex.baselib.network

import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Lets Retrofit methods return LiveData<X>: the call comes back as a MyLiveData, which sends
 * the request when it is first observed.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) return null
        require(returnType is ParameterizedType) { "LiveData return type must be parameterized as LiveData<Foo>" }
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, LiveData<Any>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): LiveData<Any> = MyLiveData(call)
        }
    }
}
