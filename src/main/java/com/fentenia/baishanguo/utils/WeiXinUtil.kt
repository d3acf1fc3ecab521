package com.fentenia.baishanguo.utils

import android.app.Activity
import android.content.Context
import com.fentenia.baishanguo.Constant
import com.fentenia.baishanguo.MyApplication
import com.fentenia.baishanguo.network.HttpServer2
import com.fentenia.baishanguo.network.beans.WxTokenBean
import com.fentenia.baishanguo.network.beans.WxUserInfoBean
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.Response

/**
 * WeChat login (OpenSDK auth, then the web API at Constant.wxApiHost) and customer service.
 * The auth answer comes back through wxapi/WXEntryActivity as a WxLoginEvent.
 */
object WeiXinUtil {
    const val APP_ID = "YOUR_WX_APP_ID"
    private const val APP_SECRET = "YOUR_WX_APP_SECRET"

    private fun api(context: Context): IWXAPI =
        WXAPIFactory.createWXAPI(context, APP_ID, true).apply { registerApp(APP_ID) }

    fun auth(activity: Activity) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "baishanguo_login"
        api(activity).sendReq(req)
    }

    /** Callback on the main thread; ok only with an access token. */
    fun requestAccessToken(code: String?, callback: (Boolean, WxTokenBean?) -> Unit) {
        if (code.isNullOrEmpty()) {
            callback(false, null)
            return
        }
        val url = "${Constant.wxApiHost}sns/oauth2/access_token?appid=$APP_ID&secret=$APP_SECRET" +
                "&code=$code&grant_type=authorization_code"
        HttpServer2.get(url) { ok, response ->
            val bean = parse(ok, response, WxTokenBean::class.java)
            callback(bean != null && bean.access_token.isNotEmpty(), bean)
        }
    }

    fun requestUserInfo(accessToken: String, openid: String, callback: (Boolean, WxUserInfoBean?) -> Unit) {
        HttpServer2.get("${Constant.wxApiHost}sns/userinfo?access_token=$accessToken&openid=$openid") { ok, response ->
            val bean = parse(ok, response, WxUserInfoBean::class.java)
            callback(bean != null, bean)
        }
    }

    /** Null unless the call succeeded and the body carries no WeChat error code. */
    private fun <T> parse(ok: Boolean, response: Response?, clazz: Class<T>): T? = try {
        response?.use {
            val json = JsonParser.parseString(it.body?.string()).asJsonObject
            if (!ok || (json.has("errcode") && json["errcode"].asInt != 0)) null
            else MyApplication.instance.obtainGson().fromJson(json, clazz)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** WeChat customer service; without WeChat sendReq just returns false. */
    fun openService(context: Context) {
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = "YOUR_CORP_ID"
        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
        api(context).sendReq(req)
    }
}
