/*
 * Initializes the ad SDK with a fixed configuration built from the given site id and the app's
 * name. It reports completion through a callback, which runs only when the SDK signals success. A
 * failure is logged with its code and message, and the callback is not called.
 */
package com.fentenia.baishanguo.media

import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.fentenia.baishanguo.R

object AdSDKHelper {

    /**
     * Forwards unchanged to initAdSdk.
     */
    fun init(context: Context, siteId: String, callback: () -> Unit) {
        initAdSdk(context, siteId, callback)
    }

    private fun initAdSdk(context: Context, siteId: String, callback: () -> Unit) {
        val config = TTAdConfig.Builder()
            .appId(siteId)
            .useTextureView(true)
            .appName(context.resources.getString(R.string.app_name))
            .titleBarTheme(1)
            .allowShowNotify(true)
            .titleBarTheme(0) //落地页主题
            .allowShowNotify(true) //是否允许sdk展示通知栏提示
            .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
            .debug(true) //可以通过日志排查问题
            .directDownloadNetworkType(
                4,
                3
            ) //允许直接下载的网络状态集合
            .supportMultiProcess(true) //是否支持多进程，true支持
            .needClearTaskReset()
            .build()

        //初始化sdk
        TTAdSdk.init(context, config, object : TTAdSdk.InitCallback {
            override fun success() {
                // The caller's callback runs before the success log line. It is the only
                // completion signal, because the fail branch never invokes it.
                callback()
                Log.e(AdSDKHelper.TAG, "TTAdSdk aysnc init success")
            }

            override fun fail(code: Int, msg: String) {
                Log.e(AdSDKHelper.TAG, "TTAdSdk aysnc init fail, code = $code msg = $msg")
            }
        })

    }

    const val TAG = "AdSDKHelper"
}
