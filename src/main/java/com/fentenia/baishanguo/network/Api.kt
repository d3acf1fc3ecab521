/*
 * Declares the app server's endpoints for Retrofit. Each path is relative, so it is appended to
 * the base url given to BaseRetrofit, which must end with '/'. Every method returns LiveData,
 * which LiveDataCallAdapterFactory turns into a MyLiveData, so a call sends nothing until it is
 * observed. Gson then parses the body into BaseResponse with the typed data.
 */
package com.fentenia.baishanguo.network

import androidx.lifecycle.LiveData
import com.jc.knowledgestudy.network.beans.LoginRespons
import com.fentenia.baishanguo.entities.DramaBean
import com.fentenia.baishanguo.entities.UserInfoBean
import com.fentenia.baishanguo.entities.VipCardBean
import com.fentenia.baishanguo.network.beans.CreateOrderBean
import com.fentenia.baishanguo.network.beans.InitResponse
import com.fentenia.baishanguo.network.beans.OrderPayBean
import com.talredex.baselib.network.BaseResponse
import java.util.HashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The app server's calls, made through HttpServer. Form fields come from its ParamsBuild maps.
 */
interface Api {
    /**
     * Retrofit accepts FieldMap only on form-encoded methods, and it rejects a map holding a null
     * value, so absent fields have to be left out of the map.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    fun login(@FieldMap params: HashMap<String, Any?>): LiveData<BaseResponse<LoginRespons>>

    @POST("api/user/info")
    fun requestUserInfo(): LiveData<BaseResponse<UserInfoBean>>

    @FormUrlEncoded
    @POST("api/vip/open")
    fun requestOpenVip(@FieldMap params: HashMap<String, Any?>): LiveData<BaseResponse<CreateOrderBean>>

    @FormUrlEncoded
    @POST("api/order/pay")
    fun requestPayOrder(@FieldMap params: HashMap<String, Any?>): LiveData<BaseResponse<OrderPayBean>>

    @FormUrlEncoded
    @POST("api/order/periodPay")
    fun requestPayPeriodOrder(@FieldMap params: HashMap<String, Any?>): LiveData<BaseResponse<OrderPayBean>>

    @FormUrlEncoded
    @POST("api/vip/cards")
    fun requestVipCardList(@FieldMap params: HashMap<String, Any?>): LiveData<BaseResponse<List<VipCardBean>>>

    @POST("api/drama/pay")
    fun requestPayDramas(): LiveData<BaseResponse<List<DramaBean>>>

    @POST("api/drama/enjoy")
    fun requestEnjoyDramas(): LiveData<BaseResponse<List<DramaBean>>>

    @POST("api/init")
    fun postInit(): LiveData<BaseResponse<InitResponse>>
}
