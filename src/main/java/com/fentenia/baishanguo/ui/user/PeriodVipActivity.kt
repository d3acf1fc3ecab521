/*
 * A subscription screen that sells VIP cards and shows a drama preview carousel, an agreement line
 * with two tappable links, and a countdown shared by the card list and the limit dialog. pay()
 * asks the server to open an order for the selected card, then requests either a period order or a
 * normal pay order, and hands the reply to PayUtil. WeChat results come back as a WxPayEvent on
 * the Bus, which this activity listens to from initView until onDestroy. Alipay results come back
 * as message 200 on uiHandler. Both success paths show a toast, refresh the user after 1500 ms and
 * finish. isYearCardPay, set just before each payment, decides whether success also fires the
 * tracking event.
 */
package com.fentenia.baishanguo.ui.user

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.reyun.tracking.sdk.Tracking
import com.fentenia.baishanguo.Constant
import com.fentenia.baishanguo.MyApplication
import com.fentenia.baishanguo.R
import com.fentenia.baishanguo.UserManager
import com.fentenia.baishanguo.adapter.DramaBannerAdapter
import com.fentenia.baishanguo.adapter.VipCardAdapter
import com.fentenia.baishanguo.bus.Bus
import com.fentenia.baishanguo.bus.BusEvent
import com.fentenia.baishanguo.bus.IBusListener
import com.fentenia.baishanguo.bus.event.MainUIEvent
import com.fentenia.baishanguo.bus.event.WxPayEvent
import com.fentenia.baishanguo.click
import com.fentenia.baishanguo.databinding.ActivityPeriodPayBinding
import com.fentenia.baishanguo.dialog.VipLimitDialog
import com.fentenia.baishanguo.dialog.VipProtocolConfirmDialog
import com.fentenia.baishanguo.isSuccess
import com.fentenia.baishanguo.network.HttpServer
import com.fentenia.baishanguo.toast
import com.fentenia.baishanguo.ui.MainActivity
import com.fentenia.baishanguo.utils.PayResult
import com.fentenia.baishanguo.utils.PayUtil
import com.talredex.baselib.adapter.SpaceItemDecoration
import com.talredex.baselib.base.BaseActivity
import com.talredex.baselib.custom.banner.ScaleInTransformer
import com.talredex.baselib.dialog.BaseDialog
import com.talredex.baselib.dp2px
import com.talredex.baselib.log
import com.talredex.baselib.ui.BrowserActivity
import com.talredex.baselib.utils.Util
import com.tencent.mm.opensdk.modelbase.BaseResp

@SuppressLint("HandlerLeak")
class PeriodVipActivity : BaseActivity<ActivityPeriodPayBinding>(), IBusListener {
    private val mVipCardAdapter = VipCardAdapter()
    /**
     * Set to false only for vip 99 card payments and to true for other cards and upgrades; read by
     * both result handlers to decide whether Tracking.setEvent runs on success.
     */
    private var isYearCardPay = true
    private val mDramasAdapter = DramaBannerAdapter()

    // timers
    private var timerHandler: Handler? = null

    /**
     * Remaining countdown in seconds, starting at 10800, which formats to 03:00:00; timerHandler
     * lowers it once a second, and onBackPressed passes the current value to showCoupon2.
     */
    private var timer_time = 60 * 60 * 3 //时间

    /**
     * Built lazily by showCoupon2 and reused afterwards; the timer pushes new times into it only
     * while it is showing.
     */
    private var mLimitDialog: VipLimitDialog? = null

    /**
     * Makes only the first back press open the limit dialog; every later press goes through to the
     * normal back handling.
     */
    private var isShowCoupon = false

    override fun initView(bundle: Bundle?) {
        ImmersionBar.with(this).init()

        bind?.tvProtocol?.let {
            // Spans are placed by searching the assembled text with indexOf, so each bracketed
            // title appended here must match paySpanLetter and serviceSpanLetter exactly, or the
            // index will not point at the title.
            val spannable = SpannableStringBuilder()
            spannable
                .append("已阅读并同意")
                .append("《支付协议》")
                .append("和")
                .append("《服务协议》")
            val colorSpanP =
                ForegroundColorSpan(Color.parseColor("#7658F6"))
            val paySpanLetter = "《支付协议》"
            val serviceSpanLetter = "《服务协议》"
            val payIndex = spannable.indexOf(paySpanLetter)
            val serviceIndex = spannable.indexOf(serviceSpanLetter)
            // Each title gets a colour span and a click span over the same range, so the link text
            // is coloured and tappable as one unit.
            spannable.setSpan(
                colorSpanP,
                payIndex,
                payIndex + paySpanLetter.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#7658F6")),
                serviceIndex,
                serviceIndex + serviceSpanLetter.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // With a vip 99 card selected, the pay link opens a separate agreement page; with any
            // other card, or with no card selected (null is not 99), it opens the default pay
            // agreement.
            val payClickSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (mVipCardAdapter.getSelectedCard()?.vip == 99) {
                        BrowserActivity.start(
                            this@PeriodVipActivity,
                            "http://host.example//api/h5.baishanguo/payCentAgree"
                        )
                    } else {
                        BrowserActivity.start(
                            this@PeriodVipActivity,
                            "http://host.example//api/h5.baishanguo/payAgree"
                        )
                    }
                }

                // The base implementation turns underlining on, so it is switched off again after
                // super is called.
                override fun updateDrawState(tp: TextPaint) {
                    super.updateDrawState(tp)
                    tp.isUnderlineText = false // 设置下划线文本为false
                }
            }
            spannable.setSpan(
                payClickSpan,
                payIndex,
                payIndex + paySpanLetter.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val serviceClickSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BrowserActivity.start(
                        this@PeriodVipActivity,
                        "http://host.example//api/h5.baishanguo/userAgree"
                    )
                }

                override fun updateDrawState(tp: TextPaint) {
                    super.updateDrawState(tp)
                    tp.isUnderlineText = false // 设置下划线文本为false
                }
            }
            spannable.setSpan(
                serviceClickSpan,
                serviceIndex,
                serviceIndex + serviceSpanLetter.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Assigns an immutable SpannedString copy, so later changes to the builder no longer
            // reach the TextView.
            it.text = SpannedString(spannable)
        }
        bind?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context, HORIZONTAL, false)
            it.addItemDecoration(SpaceItemDecoration(it.context, HORIZONTAL, 12.dp2px()))
            it.adapter = mVipCardAdapter
        }

        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        bind?.tvProtocol?.movementMethod = LinkMovementMethod.getInstance()
        bind?.tvPay?.click {
            handleWhenClickPay()
        }
        // Each payment option is shown only when its Constant flag is on; the vip 99 branch below
        // can hide WeChat again.
        bind?.rbWxpay?.isVisible = Constant.enableWxPay
        bind?.rbAlipay?.isVisible = Constant.enableAliPay
        mVipCardAdapter.setOnChangePayWayListener {
            when (it.vip) {
                // A vip 99 card hides WeChat and forces Alipay, since that card is paid through
                // the period-order request. Other cards show WeChat when it is switched on.
                99 -> {
                    bind?.tvOneTip?.isVisible = true
                    bind?.rbWxpay?.isVisible = false
                    bind?.radioGroup?.check(R.id.rb_alipay)
                    bind?.tvPay?.text = "1分钱开通超级会员试用"
                }

                else -> {
                    bind?.rbWxpay?.isVisible = Constant.enableWxPay
                    bind?.tvOneTip?.isVisible = false
                    bind?.tvPay?.text = "确认协议并支付\u00a5${it.price}元"
                }
            }
        }
        Bus.getInstance().addListener(this)
        // Autoplay starts off and is only turned on once the drama list has loaded and been set on
        // the adapter.
        bind?.viewPager?.let { pager ->
            pager.setAutoPlay(false)
            pager.setAutoTurningTime(5000)
            pager.setOffscreenPageLimit(3)
            // On each selection, the previous holder's video is stopped and its cover shown again;
            // the new page's holder is then remembered and given a proxied video path, and it
            // starts muted when prepared.
            pager.setOnTempPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    log("viewpager== selected position = " + position + "  " + position)
                    // toRealPosition turns the pager position into the adapter item index before
                    // lookup, while getHolder below is called with the raw pager position.
                    val dramaInfo = mDramasAdapter.getItem(bind!!.viewPager.toRealPosition(position))
                    bind?.tvDramaTitle?.text = "《${dramaInfo.title}》"
                    bind?.tvDramaDesc?.text = dramaInfo.desc
                    if (lastHolder?.videoView != null) {
                        log("viewpager== last adapter stop")
                        lastHolder?.imageView?.isVisible = true
                        lastHolder?.videoView?.stopPlayback()
                    }
                    // 开启新的
                    if (dramaInfo.video.isNullOrEmpty()) {
                        // A drama with no video clears lastHolder, so the next selection has
                        // nothing to stop.
                        lastHolder = null
                        return
                    }
                    lastHolder =
                        bind?.viewPager?.getHolder(position) as? DramaBannerAdapter.ViewHolder
                    if (lastHolder?.videoView != null) {
                        log("viewpager== adapter position = " + position)
                        lastHolder?.videoView?.let { view ->
                            view.setVideoPath(
                                MyApplication.getInstance().cacheProxy?.getProxyUrl(dramaInfo.video)
                            )
                        }

                        lastHolder?.index = position
                        lastHolder?.videoView?.setOnPreparedListener { mp ->

                            lastHolder?.imageView?.isVisible = false
                            lastHolder?.videoView?.requestFocus()
                            lastHolder?.videoView?.start()
                            // Volume 0 on both channels keeps the preview silent.
                            mp.setVolume(0f, 0f)
                            log("viewpager== start video position = " + lastHolder?.index)
                        }
                    }
                }
            })
            pager.addPageTransformer(ScaleInTransformer())
            // The side margin is a quarter of the screen width, for example 270 px on a 1080 px
            // wide screen, with 16 dp between pages.
            pager.setPageMargin(Util.getScreenWidth() / 4, 16.dp2px())
            pager.adapter = mDramasAdapter
        }
        // Message 100 drives the countdown: each tick lowers timer_time, formats it, updates the
        // dialog and the cards, then posts itself again after one second. The chain is first
        // started at the end of initView.
        timerHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == 100) {
                    // Returning here without reposting ends the chain, and nothing in this class
                    // starts it again.
                    if (!isRunning) return
                    // Trace: at 0 the check fails, the value drops to -1, and 00:00:00 is shown
                    // and reposted; the next tick sees -1 and stops.
                    if (timer_time < 0) {
                        timerHandler?.removeMessages(100)
                        return
                    }
                    timer_time--
                    val timeArr = getTimeArr(timer_time)
                    mLimitDialog?.let { dialog ->
                        if (dialog.isShowing) {
                            dialog.setTimer(timeArr)
                        }
                    }
                    mVipCardAdapter.setDefaultTimer(timeArr)
                    timerHandler?.sendEmptyMessageDelayed(100, 1000)
                }
            }
        }
        // On success the cards receive the current time at once instead of waiting for the next
        // tick; a failed reply leaves the list empty.
        HttpServer.instance.requestVipCardList(1).observe(this) {
            if (!it.isSuccess())
                return@observe
            mVipCardAdapter.setList(it.data)
            mVipCardAdapter.setDefaultTimer(getTimeArr(timer_time))
        }
        HttpServer.instance.requestPayDramas().observe(this) {
            if (!it.isSuccess())
                return@observe
            val data = it.data
            // Each cover is preloaded with Glide and each video URL is passed through the cache
            // proxy before any page is selected.
            data?.forEach { dramaInfo ->
                Glide.with(Util.context)
                    .load(dramaInfo.cover_image)
                    .preload()
                MyApplication.getInstance().cacheProxy?.getProxyUrl(dramaInfo.video)
            }
            mDramasAdapter.setData(it.data ?: emptyList())
            bind?.viewPager?.setAutoPlay(true)
        }
        // The first coupon dialog is posted one second after setup, and showCoupon1 checks
        // isRunning in case the screen has gone by then.
        MyApplication.getInstance().postDelay({
            showCoupon1()
        }, 1000)
        timerHandler?.sendEmptyMessageDelayed(100, 1000)
    }

    override fun loadData() {

    }

    /**
     * Stops the Bus callbacks, the countdown and the preview video, and drops both handlers before
     * the base class tears down.
     */
    override fun onDestroy() {
        Bus.getInstance().removeListener(this)
        timerHandler?.removeMessages(100) // 防止泄露
        timerHandler = null
        uiHandler = null
        lastHolder?.videoView?.stopPlayback()
        lastHolder = null
        mDramasAdapter.destroy()
        super.onDestroy()
    }
    /**
     * Only WxPayEvent is handled: success behaves like Alipay status 9000, cancel shows its own
     * toast, and any other code gets a generic network toast.
     */
    override fun onBusEvent(event: BusEvent?) {
        if (event is WxPayEvent) {
            when (event.code) {
                BaseResp.ErrCode.ERR_OK -> {
                    toast("支付成功")
                    if (isYearCardPay) Tracking.setEvent("event_1")
                    MyApplication.getInstance().postDelay({
                        UserManager.updateUserInfo()
                        finish()
                    }, 1500)
                }

                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    toast("支付取消")
                }

                else -> {
                    toast("支付异常，请检查网络")
                }
            }
        }
    }

    /**
     * If the agreement box is unchecked, a confirm dialog appears, and accepting it ticks the box
     * and then pays; otherwise pay runs straight away.
     */
    private fun handleWhenClickPay() {
        val isAgree = bind?.cbAgree?.isChecked == true
        if (!isAgree) {
            VipProtocolConfirmDialog(this@PeriodVipActivity) {
                bind?.cbAgree?.isChecked = true
                pay()
            }.show()
            return
        }
        pay()
    }

    /**
     * payType is 1 unless the Alipay radio is checked, in which case it is 2. Loading is shown
     * once and dismissed on every reply path.
     */
    fun pay() {
        // 1 微信支付, 2 支付宝
        var payType = 1
        UserManager.setPayProtocolState(true)
        if (bind?.rbAlipay?.isChecked == true) {
            payType = 2
        }
        showLoading()
        // With no card selected, an empty id is sent.
        HttpServer.instance.requestOpenVip(mVipCardAdapter.getSelectedCard()?.id ?: "").observe(this) {
            val orderId = it.data?.order_id
            // Stops when the request fails or the reply has no order id.
            if (!it.isSuccess() || orderId.isNullOrEmpty()) {
                dismissLoading()
                return@observe
            }
            // For a vip 99 card the period order also carries Tracking's device id, and its reply
            // is only handed to the Alipay path; selecting that card already forces the Alipay
            // radio on.
            if (mVipCardAdapter.getSelectedCard()?.vip == 99) {
                isYearCardPay = false
                HttpServer.instance.requestPayPeriodOrder(orderId, payType, Tracking.getDeviceId())
                    .observe(this) { response ->
                        if (response.isSuccess()) {
                            val aliPay = response.data?.alipay ?: ""
                            PayUtil.aliPay(this@PeriodVipActivity, aliPay, uiHandler)
                        }
                        dismissLoading()
                    }
            } else {
                isYearCardPay = true
                HttpServer.instance.requestPayOrder(orderId, payType).observe(this) { response ->
                    if (response.isSuccess()) {
                        // The reply fields are passed to PayUtil.wxPay in order, with an empty
                        // string as the eighth argument.
                        if (payType == 1) {
                            val wxData = response.data
                            PayUtil.wxPay(
                                this@PeriodVipActivity,
                                wxData?.appid,
                                wxData?.partnerid,
                                wxData?.prepayid,
                                wxData?.`package`,
                                wxData?.noncestr,
                                wxData?.timestamp,
                                "",
                                wxData?.sign
                            )
                        } else if (payType == 2) {
                            val aliPay = response.data?.alipay ?: ""
                            PayUtil.aliPay(this@PeriodVipActivity, aliPay, uiHandler)
                        }
                    }
                    dismissLoading()
                }
            }
        }
    }

    private fun preCacheVideo() {

    }

    /**
     * Sends the current user's vip as a string; if there is no current user, the safe call yields
     * null, and toString gives the text null. The pay order always uses payType 1, whatever radio
     * is checked.
     */
    fun payUpgrade() {
        HttpServer.instance.requestUpgradeVip(UserManager.mCurrentUser.value?.vip.toString())
            .observe(this) {
                val orderId = it.data?.order_id
                if (!it.isSuccess() || orderId.isNullOrEmpty()) {
                    dismissLoading()
                    return@observe
                }
                isYearCardPay = true
                HttpServer.instance.requestPayOrder(orderId, 1).observe(this) { r ->
                    if (r.isSuccess()) {
                        val wxData = r.data
                        PayUtil.wxPay(
                            this@PeriodVipActivity,
                            wxData?.appid,
                            wxData?.partnerid,
                            wxData?.prepayid,
                            wxData?.`package`,
                            wxData?.noncestr,
                            wxData?.timestamp,
                            "",
                            wxData?.sign
                        )
                    }
                    dismissLoading()
                }
            }
    }

    /**
     * Skipped when the screen is not running or the user is a forever VIP. Non-VIPs see the
     * coupon1 art, and its button pays for the selected card. VIPs see an upgrade button, with
     * month or year art, and it calls payUpgrade.
     */
    private fun showCoupon1() {
        if (!isRunning) return

        if (UserManager.isForeverVip()) return
        object : BaseDialog(this, R.layout.dialog_vip_coupon1) {
            override fun initView(root: View) {
                val ivBg = root.findViewById<ImageView>(R.id.iv_ac)
                val ivUse = root.findViewById<ImageView>(R.id.iv_now_use)
                if (!UserManager.isVip()) {
                    ivUse.setImageResource(R.mipmap.img_now_use)
                    ivBg.setImageResource(R.mipmap.img_vip_coupon1)
                    ivUse.click {
                        dismiss()
                        bind?.cbAgree?.isChecked = true
                        pay()
                    }
                } else {
                    ivUse.setImageResource(R.mipmap.img_btn_now_upgrade)
                    if (UserManager.isMonthVip()) {
                        ivBg.setImageResource(R.mipmap.img_vip_coupon2)
                    } else if (UserManager.isYearVip()) {
                        ivBg.setImageResource(R.mipmap.img_vip_coupon3)
                    }
                    ivUse.click {
                        dismiss()
                        bind?.cbAgree?.isChecked = true
                        payUpgrade()
                    }
                }

                val ivClose = root.findViewById<View>(R.id.iv_close)
                ivClose.click {
                    dismiss()
                }
            }
        }.show()
    }

    /**
     * The first back press is swallowed to show the limit dialog with the remaining time.
     */
    override fun onBackPressed() {
        if (!isShowCoupon) {
            isShowCoupon = true
            showCoupon2(timer_time)
        } else {
            super.onBackPressed()
        }
    }

    private var lastHolder: DramaBannerAdapter.ViewHolder? = null
    /**
     * The dialog's first callback selects the default card, ticks the agreement and pays. The
     * second asks the main screen to switch to navigation_found and then calls
     * super.onBackPressed, which skips this class's coupon check.
     */
    private fun showCoupon2(second: Int) {
        if (!isRunning) return
        if (mLimitDialog == null) {
            mLimitDialog =
                VipLimitDialog(this@PeriodVipActivity, {
                    mVipCardAdapter.selectDefault()
                    bind?.cbAgree?.isChecked = true
                    pay()
                }, {
                    Bus.getInstance().sendEvent(MainUIEvent(R.id.navigation_found))
                    super.onBackPressed()
                })
        }
        // The time is set before show, so the dialog opens with the current value, and a dialog
        // that is already showing is not shown twice.
        mLimitDialog?.setTimer(getTimeArr(second))
        if (mLimitDialog?.isShowing != true)
            mLimitDialog?.show()
    }

    // 转换成时分秒
    private fun getTimeArr(second: Int): Array<String> {
        // Zero or negative seconds give 00:00:00.
        if (second <= 0) {
            return arrayOf("00", "00", "00")
        }
        val s = second % 60
        val m = second / 60 % 60
        // Hours are not wrapped at 24: 3725 gives 01, 02, 05, and 360000 gives 100, 00, 00.
        val h = second / 60 / 60
        return arrayOf(
            if (h < 10) "0$h" else h.toString(),
            if (m < 10) "0$m" else m.toString(),
            if (s < 10) "0$s" else s.toString()
        )
    }

    /**
     * Message 200 carries the Alipay result map; PayResult reads resultStatus from it.
     */
    @SuppressLint("HandlerLeak")
    var uiHandler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 200) {
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(msg.obj as MutableMap<String, String>)
                val resultStatus = payResult.resultStatus
                log("支付 结果 = code = $resultStatus  msg = ${payResult.result}")
                // Only 9000 takes the success path; each other known status shows its own toast,
                // and anything else falls to a generic error toast.
                when (resultStatus) {
                    "9000" -> {
                        toast("支付成功！")
                        if (isYearCardPay) Tracking.setEvent("event_1")
                        MyApplication.getInstance().postDelay({
                            UserManager.updateUserInfo()
                            finish()
                        }, 1500)
                    }

                    "8000" -> {
                        toast("服务繁忙，请稍后查看结果！")
                    }

                    "4000" -> {
                        toast("支付失败，请稍后重试！")
                    }

                    "5000" -> {
                        toast("请勿重复提交")
                    }

                    "6001" -> {
                        toast("已取消支付")
                    }

                    "6002" -> {
                        toast("网络异常，请稍后重试")
                    }

                    "6004" -> {
                        toast("连接中断，请联系客服")
                    }

                    else -> {
                        toast("支付异常，请联系客服")
                    }
                }
            } else {
                // Messages other than 200 are only logged.
                log("支付 结果 = code = ${msg.what}  msg = $msg")
            }
        }
    }

    companion object {
        fun start() {
            ActivityUtils.startActivity(PeriodVipActivity::class.java)
        }

        /**
         * Starts the main screen and this one as a single stack, so going back from here lands on
         * the main screen.
         */
        fun startWithHome() {
            val mainIntent = Intent(Util.context, MainActivity::class.java)
            val vipIntent = Intent(Util.context, PeriodVipActivity::class.java)
            ActivityUtils.startActivities(arrayOf(mainIntent, vipIntent))
        }
    }
}
