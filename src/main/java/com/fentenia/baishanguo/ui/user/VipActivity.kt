/*
 * Shows purchasable VIP cards and takes the user through agreeing to the protocols, creating an
 * order and paying through either WeChat or Alipay. initView fills the card adapter from the
 * server and wires the pay button; handleWhenClickPay makes sure the agreement checkbox is set
 * before pay() runs. pay() creates the VIP order and then requests payment parameters, which it
 * hands to PayUtil. Alipay results arrive on uiHandler, and WeChat results arrive as a WxPayEvent
 * through the Bus listener registered in initView. Both success paths record the same tracking
 * event, then refresh user info and close the screen after 1500 ms.
 */
package com.fentenia.baishanguo.ui.user

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.reyun.tracking.sdk.Tracking
import com.fentenia.baishanguo.MyApplication
import com.fentenia.baishanguo.UserManager
import com.fentenia.baishanguo.adapter.VipCardAdapter
import com.fentenia.baishanguo.bus.Bus
import com.fentenia.baishanguo.bus.BusEvent
import com.fentenia.baishanguo.bus.IBusListener
import com.fentenia.baishanguo.bus.event.WxPayEvent
import com.fentenia.baishanguo.click
import com.fentenia.baishanguo.databinding.ActivityVipBinding
import com.fentenia.baishanguo.dialog.VipProtocolConfirmDialog
import com.fentenia.baishanguo.isSuccess
import com.fentenia.baishanguo.network.HttpServer
import com.fentenia.baishanguo.network.beans.OrderPayBean
import com.fentenia.baishanguo.toast
import com.fentenia.baishanguo.utils.PayResult
import com.fentenia.baishanguo.utils.PayUtil
import com.talredex.baselib.adapter.SpaceItemDecoration
import com.talredex.baselib.base.BaseActivity
import com.talredex.baselib.dp2px
import com.talredex.baselib.log
import com.talredex.baselib.network.BaseResponse
import com.talredex.baselib.ui.BrowserActivity
import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * As an IBusListener, it receives WeChat payment results in onBusEvent while registered, which is
 * from initView until onDestroy.
 */
class VipActivity : BaseActivity<ActivityVipBinding>(), IBusListener {

    companion object {
        fun start() {
            ActivityUtils.startActivity(VipActivity::class.java)
        }
    }

    private var isYearCardPay: Boolean = false
    private var mVipCardAdapter = VipCardAdapter()

    @SuppressLint("HandlerLeak")
    var uiHandler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // 支付宝支付结果
                200 -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as MutableMap<String, String>)
                    val resultStatus = payResult.resultStatus
                    log("支付 结果 = code = $resultStatus  msg = ${payResult.result}")

                    // Status codes are compared as strings, and only "9000" takes the success
                    // path. Any code not listed falls through to the generic error toast.
                    when (resultStatus) {
                        "9000" -> {
                            toast("支付成功！")
                            Tracking.setEvent("event_1")
                            // The 1500 ms delay keeps the toast visible before finish(), and user
                            // info is refreshed first so the updated VIP state can be fetched.
                            MyApplication.getInstance().postDelay({
                                UserManager.updateUserInfo()
                                finish()
                            }, 1500)

                        }
                        "8000" -> toast("服务繁忙，请稍后查看结果！")
                        "4000" -> toast("支付失败，请稍后重试！")
                        "6001" -> toast("已取消支付")
                        "6002" -> toast("网络异常，请稍后重试")
                        "6004" -> toast("连接中断，请联系客服")
                        "5000" -> toast("请勿重复提交")
                        else -> toast("支付异常，请联系客服")
                    }
                }
                else -> {
                    // Messages other than 200 are only logged.
                    log("支付 结果 = code = ${msg.what}  msg = $msg")
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()

        bind?.tvProtocol?.run {
            val spannable = SpannableStringBuilder()
            spannable.append("已阅读并同意")
                .append("《支付协议》").append("和").append("《服务协议》")
            // Each bracketed title is six characters long, so the end is start + 6. For example,
            // the prefix is six characters, so the first title spans 6 until 12 and the second
            // spans 13 until 19 after the one-character joiner.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#7658F6")),
                spannable.indexOf("《支付协议》", 0),
                spannable.indexOf("《支付协议》", 0) + 6,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#7658F6")),
                spannable.indexOf("《服务协议》"),
                spannable.indexOf("《服务协议》") + 6,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Covers the same range as the color span. Turning off the underline in
            // updateDrawState leaves the color span as the only styling on the link.
            spannable.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    BrowserActivity.start(this@VipActivity, "http://ad.example//api/h5.baishanguo/payAgree")
                }

            }, spannable.indexOf("《支付协议》", 0), spannable.indexOf("《支付协议》", 0) + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    BrowserActivity.start(this@VipActivity, "http://ad.example//api/h5.baishanguo/userAgree")
                }

            }, spannable.indexOf("《服务协议》"), spannable.indexOf("《服务协议》") + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Assigns an immutable snapshot of the builder.
            text = SpannedString(spannable)

        }

        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpan
        // onClick handlers.
        bind?.tvProtocol?.movementMethod = LinkMovementMethod.getInstance()

        bind?.run {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                addItemDecoration(SpaceItemDecoration(context, RecyclerView.HORIZONTAL, 12.dp2px()))
                adapter = mVipCardAdapter
            }
            tvPay.click {
                handleWhenClickPay()
            }
        }
        // 注册事件监听
        Bus.getInstance().addListener(this)
        // On failure nothing is shown and the list stays empty.
        HttpServer.instance.requestVipCardList(2).observe(this) {
            if (it.isSuccess()) {
                mVipCardAdapter.setList(it.data)
            }
        }
        log("deviceId = ${Tracking.getDeviceId()}")
    }

    private fun handleWhenClickPay() {
        // A null binding also counts as not agreed, which leads to the confirmation dialog.
        if (bind?.cbAgree?.isChecked != true) {
            // Confirming the dialog checks the box on the user's behalf and then proceeds straight
            // to payment.
            VipProtocolConfirmDialog(this@VipActivity) {
                bind?.cbAgree?.isChecked = true
                pay()
            }.show()
        } else {
            pay()
        }
    }

    private fun pay() {
        // The protocol flag is saved before any network call, so it stays set even if the order
        // later fails.
        UserManager.setPayProtocolState(true)
        // Payment type 2 is used when the Alipay radio button is checked and 1 otherwise, matching
        // the when branches below.
        val payType = if (bind?.rbAlipay?.isChecked == true) {
            2
        } else {
            1
        }
        showLoading()
        // If no card is selected, an empty id is sent and the server response decides what
        // happens.
        HttpServer.instance.requestOpenVip(mVipCardAdapter.getSelectedCard()?.id ?: "").observe(this) {
            val orderId = it.data?.order_id
            // The flow has two steps: create the order, then request payment parameters for that
            // order id. dismissLoading runs on every path: after the inner response whatever its
            // result, or here when order creation fails or returns no id.
            if (it.isSuccess() && !orderId.isNullOrEmpty()) {
                HttpServer.instance.requestPayOrder(orderId, payType)
                    .observe(this) { response: BaseResponse<OrderPayBean>? ->
                        if (response.isSuccess()) {
                            when (payType) {
                                // 1是微信支付
                                1 -> {
                                    with(response?.data) {
                                        // The response fields are forwarded as they are; null data
                                        // passes nulls to PayUtil.wxPay.
                                        PayUtil.wxPay(this@VipActivity, this?.appid, this?.partnerid, this?.prepayid, this?.`package`, this?.noncestr, this?.timestamp, "", this?.sign)
                                    }
                                }
                                // 2是支付宝支付
                                2 -> {
                                    // Passes uiHandler, whose 200 branch parses the Alipay result
                                    // map; a missing order string becomes "".
                                    PayUtil.aliPay(this@VipActivity, response?.data?.alipay ?: "", uiHandler)
                                }
                            }
                        }
                        dismissLoading()
                    }
            } else {
                dismissLoading()
            }
        }
    }

    /**
     * Intentionally empty; loading happens in initView.
     */
    override fun loadData() {

    }

    override fun onDestroy() {
        // Removing the listener stops WeChat results from reaching a destroyed activity, and
        // clearing uiHandler drops the reference held for Alipay callbacks.
        Bus.getInstance().removeListener(this)
        uiHandler = null
        super.onDestroy()
    }

    override fun onBusEvent(event: BusEvent?) {
        // Events of other types are ignored. The ERR_OK branch mirrors the Alipay "9000" success
        // path.
        if (event is WxPayEvent) {
            when (event.code) {
                // 微信支付成功
                BaseResp.ErrCode.ERR_OK -> {
                    toast("支付成功")
                    Tracking.setEvent("event_1")
                    MyApplication.getInstance().postDelay({
                        UserManager.updateUserInfo()
                        finish()
                    }, 1500)
                }
                // 用户取消
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    toast("支付取消")
                }
                else -> {
                    toast("支付异常，请检查网络")
                }
            }
        }
    }
}
