/*
 * Turns a Retrofit Call into a LiveData that sends the request when it first gains an active
 * observer. The result is posted as the value and also passed to the success or error callback,
 * then to the completed callback. The chaining setters assign these callbacks before observing.
 */
package com.talredex.baselib.network

import androidx.lifecycle.LiveData

import com.talredex.baselib.log

import java.util.concurrent.atomic.AtomicBoolean

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyLiveData<T>
constructor(var call: Call<T>):LiveData<T> (){
    var success:((value:T)->Unit)?=null
    var error:((value:T)->Unit)?=null
    var completed:((value:T)->Unit)?=null
    private val started = AtomicBoolean(false)
    //1.观察
    override fun onActive() {
        super.onActive()
        // compareAndSet lets only the first activation enqueue the request, so later observer
        // returns don't resend it.
        if(started.compareAndSet(false, true)){
            //2.发请求
            call.enqueue(object :Callback<T>{
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    // Only exactly 200 counts as success, so other 2xx codes take the error path.
                    if(200 == response.code()){
                        postValue(body)
                        success?.invoke(body as T)
                        completed?.invoke(body as T)
                    }else{
                        log("请求错误 ${response.code()}")
                        // Errors are delivered as a BaseResponse carrying the HTTP code and
                        // message, cast to T. Connection failures use code -1 instead.
                        val failureBody = BaseResponse(response.code(),response.message(),null)
                        postValue(failureBody as T?)
                        error?.invoke(failureBody as T)
                        completed?.invoke(failureBody as T)
                    }
                }
                override fun onFailure(call: Call<T>, t: Throwable) {
                    t.printStackTrace()
                    log("连接服务器失败 ${t.message}")
                    val failureBody = BaseResponse(-1,t.message)
                    postValue(failureBody as T?)
                    error?.invoke(failureBody as T)
                    completed?.invoke(failureBody as T)
                }
            })
        }
    }

    fun success(s:(value:T)->Unit):MyLiveData<T>{
        success = s
        return this
    }
    fun error(e:(value:T)->Unit):MyLiveData<T>{
        error = e
        return this
    }
    fun completed(c:(value:T)->Unit):MyLiveData<T>{
        completed = c
        return this
    }
    /**
     * This cancels the request but does not reset started, so the LiveData never sends it again.
     */
    fun cancel(){
        call.cancel()
    }
}
