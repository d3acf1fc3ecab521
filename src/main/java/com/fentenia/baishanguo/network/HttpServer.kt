/*
 * Wraps the app's Retrofit Api in one shared instance, with a method for each backend call: login,
 * user info, VIP orders, payment and drama lists. Each method builds its parameters as a
 * string-keyed map through ParamsBuild. It then calls the matching method on an Api taken from a
 * client built on first use, and returns that method's LiveData. setNewHost must run before the
 * first request, because the client is built once and cached.
 */
package com.fentenia.baishanguo.network

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import com.jc.knowledgestudy.network.beans.LoginRespons
import com.fentenia.baishanguo.entities.DramaBean
import com.fentenia.baishanguo.entities.UserInfoBean
import com.fentenia.baishanguo.entities.VipCardBean
import com.fentenia.baishanguo.network.beans.CreateOrderBean
import com.fentenia.baishanguo.network.beans.InitResponse
import com.fentenia.baishanguo.network.beans.OrderPayBean
import com.talredex.baselib.network.BaseResponse
import com.talredex.baselib.network.BaseRetrofit
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class HttpServer {
    private var baseHost: String = ""

    companion object {
        /**
         * Created lazily under a lock, so every caller shares one instance, and with it one host
         * and one cached client.
         */
        @JvmStatic
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { HttpServer() }
    }

    /**
     * This only matters before getServer first runs. Once retrofit exists, changing baseHost does
     * not change the host the cached client was built with.
     */
    fun setNewHost(host: String) {
        baseHost = host
    }

    private var retrofit: BaseRetrofit<Api>? = null
    /**
     * The first call builds the client from the current baseHost and MyInterceptor, and later
     * calls reuse it. That reuse is why retrofit is non-null at the return.
     */
    private fun getServer(): Api {
        if (retrofit == null){
            retrofit = BaseRetrofit(Api::class.java)
                .setHost(baseHost)
                .addInterceptor(MyInterceptor())
                .init()
        }
        return retrofit!!.getServer()
    }

    private fun getHttpClient(){
        if(okHttpClient == null) {
            okHttpClient = OkHttpClient().newBuilder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .addInterceptor(MyInterceptor())
                .build()
        }
    }


    fun login(
        openId: String,
        unionid: String,
        nickname: String,
        headimgurl: String
    ): LiveData<BaseResponse<LoginRespons>> {
        return getServer().login(
            ParamsBuild.build()
                .put("openid", openId)
                .put("unionid", unionid)
                .put("nickname", nickname)
                .put("headimgurl", headimgurl)
                .create()
        )
    }

    fun requestUserInfo(): LiveData<BaseResponse<UserInfoBean>> {
        return getServer().requestUserInfo()
    }

    fun requestOpenVip(vip: String): LiveData<BaseResponse<CreateOrderBean>> {
        return getServer().requestOpenVip(ParamsBuild.build().put("vip_id", vip).create())
    }

    /**
     * Uses the same Api method as requestOpenVip; the only difference is the added upgrade
     * parameter set to 1.
     */
    fun requestUpgradeVip(vip: String): LiveData<BaseResponse<CreateOrderBean>> {
        return getServer().requestOpenVip(ParamsBuild.build().put("vip_id", vip).put("upgrade", 1).create())
    }

    /**
     * For example, requestPayOrder("42", 2) sends order_id=42, pay_type=2 and order_type=1 by
     * default.
     */
    fun requestPayOrder(orderId: String, payType: Int, orderType: Int = 1): LiveData<BaseResponse<OrderPayBean>> {
        return getServer().requestPayOrder(
            ParamsBuild.build().put("order_id", orderId).put("pay_type", payType)
                .put("order_type", orderType).create()
        )
    }

    /**
     * Takes the same parameters as requestPayOrder plus deviceid, sent through a separate Api
     * method.
     */
    fun requestPayPeriodOrder(orderId: String, payType: Int,deviceId: String, orderType: Int = 1): LiveData<BaseResponse<OrderPayBean>> {
        return getServer().requestPayPeriodOrder(
            ParamsBuild.build().put("order_id", orderId).put("pay_type", payType)
                .put("order_type", orderType).put("deviceid",deviceId).create()
        )
    }

    fun requestVipCardList(type:Int): LiveData<BaseResponse<List<VipCardBean>>> {
        return getServer().requestVipCardList(ParamsBuild.build().put("type",type).create())
    }

    fun requestPayDramas(): LiveData<BaseResponse<List<DramaBean>>> {
        return getServer().requestPayDramas()
    }


    fun requestEnjoyDramas(): LiveData<BaseResponse<List<DramaBean>>> {
        return getServer().requestEnjoyDramas()
    }

    fun postInit(): LiveData<BaseResponse<InitResponse>> {
        return getServer().postInit()
    }


    /**
     * Collects parameters by chaining put calls; a repeated key keeps its last value. create
     * returns the builder's own map, not a copy, so each request starts with a fresh build().
     */
    private class ParamsBuild {
        companion object {
            fun build(): ParamsBuild {
                return ParamsBuild()
            }
        }

        private val mResult = HashMap<String, Any?>()

        fun put(key: String, value: Any?): ParamsBuild {
            mResult[key] = value
            return this
        }

        fun create(): HashMap<String, Any?> {
            return mResult
        }
    }


    private var okHttpClient: OkHttpClient? = null
    private val uiHandler = Handler(Looper.getMainLooper())



}
