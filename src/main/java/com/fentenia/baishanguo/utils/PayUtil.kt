/*
 * Starts a WeChat or Alipay payment using order fields supplied by the caller. wxPay copies those
 * fields into a PayReq and sends it through a registered API instance. aliPay runs PayTask on a
 * new thread, because payV2 blocks until the payment ends, and then hands the result to the
 * caller's Handler.
 */
package com.fentenia.baishanguo.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object PayUtil {

    //微信支付
    fun wxPay(
        context: Context,
        appId: String?,
        partnerId: String?,
        prepayId: String?,
        packageValue: String?,
        nonceStr: String?,
        timeStamp: String?,
        extData: String?,
        sign: String?
    )  {
        val api: IWXAPI =
             WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true)
        // The app is registered with the API before sendReq, which is called below.
        api.registerApp("YOUR_WX_APP_ID")

        val request = PayReq()
        request.appId = appId
        request.partnerId = partnerId
        request.prepayId = prepayId
        request.packageValue = packageValue
        request.nonceStr = nonceStr
        request.timeStamp = timeStamp
        request.extData = extData
        request.sign = sign

        api.sendReq(request)
    }

    //阿里支付
    fun aliPay(activity: Activity,orderInfo: String,uiHandler: Handler?)  {
        object : Thread() {
            override fun run() {
                val payTask = PayTask(activity)
                // The second argument, true, asks the SDK to show its loading indicator while
                // payment runs.
                val result = payTask.payV2(orderInfo, true)

                // The result is delivered with what set to 200. If uiHandler is null, the result
                // is dropped.
                uiHandler?.sendMessage(Message.obtain().apply {
                    what = 200
                    obj = result
                })
            }
        }.start()
    }
}
