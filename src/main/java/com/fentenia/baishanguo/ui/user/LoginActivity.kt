/*
 * Runs a WeChat-based sign-in screen that requires the user to accept the agreements first.
 * Tapping the login button starts WeChat authorization, and the authorization code comes back
 * later as a WxLoginEvent on the shared Bus. loginListener then exchanges the code for an access
 * token, fetches the user profile, and calls netLogin on the UI thread. netLogin sends the server
 * login and routes the user to the main screen or the VIP page. The progress bar moves 30, 60, 90
 * and 100 through these steps, and switchState swaps the initial layout and the loading layout.
 */
package com.fentenia.baishanguo.ui.user

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.fentenia.baishanguo.MyApplication
import com.fentenia.baishanguo.UserManager
import com.fentenia.baishanguo.bus.Bus
import com.fentenia.baishanguo.bus.IBusListener
import com.fentenia.baishanguo.bus.event.WxLoginEvent
import com.fentenia.baishanguo.databinding.ActivityLoginBinding
import com.fentenia.baishanguo.network.HttpServer
import com.fentenia.baishanguo.ui.MainActivity
import com.fentenia.baishanguo.utils.WeiXinUtil
import com.fentenia.baishanguo.click
import com.fentenia.baishanguo.isSuccess
import com.fentenia.baishanguo.toast
import com.talredex.baselib.log
import com.talredex.baselib.base.BaseActivity
import com.talredex.baselib.ui.BrowserActivity

/**
 * @Desc 登录
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Launches this screen through ActivityUtils, so callers need no Context.
     */
    companion object {
        fun start() {
            ActivityUtils.startActivity(LoginActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()

        // A user who is already logged in is sent to MainActivity after 1000 ms, and the listener
        // registration and view setup below are skipped.
        if (UserManager.isLogin()) {
            MyApplication.instance.postDelay({MainActivity.start()}, 1000)
            return
        }

        // Registered here and removed in onDestroy, so the Bus stops holding this activity once it
        // is destroyed.
        Bus.getInstance().addListener(loginListener)

        bind?.wxLogin?.click {
            gotoLogin()
        }

        // Ticking the checkbox also asks for the phone-state permission, and
        // checkAndRequestPermission prompts at most once.
        bind?.cbProtocol?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                checkAndRequestPermission()
            }
        }

        bind?.tvProtocol?.apply {
            val ssb = SpannableStringBuilder()
            ssb.append("已阅读并同意")
                .append("《用户协议》").append("和")
                .append("《隐私协议》")

            // Each bracketed title is 6 characters long, hence +6. "已阅读并同意" also takes 6
            // characters, so the first title covers 6..12, "和" sits at 12 and the second title
            // covers 13..19.
            ssb.setSpan(ForegroundColorSpan(Color.parseColor("#7658F6")), ssb.indexOf("《用户协议》")
                , ssb.indexOf("《用户协议》") + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.setSpan(ForegroundColorSpan(Color.parseColor("#7658F6")), ssb.indexOf("《隐私协议》")
                , ssb.indexOf("《隐私协议》") + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // The clickable spans cover the same ranges as the colour spans. Underlining is turned
            // off so the links look only coloured.
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BrowserActivity.start(this@LoginActivity, "http://ad.example//api/h5.baishanguo/userAgree")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, ssb.indexOf("《用户协议》"), ssb.indexOf("《用户协议》") + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BrowserActivity.start(this@LoginActivity, "http://ad.example//api/h5.baishanguo/privacyAgree")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, ssb.indexOf("《隐私协议》"), ssb.indexOf("《隐私协议》") + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            setText(SpannedString(ssb))
        }
        // Without LinkMovementMethod the ClickableSpans would receive no taps.
        bind?.tvProtocol?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Authorization only starts when the checkbox is ticked. The accepted-protocol state is saved
     * right after the WeChat request is sent.
     */
    fun gotoLogin() {
        if (bind?.cbProtocol?.isChecked != true) {
            toast("请认真阅读并同意《用户协议》和《隐私政策》")
            return
        }

        //微信登录
        WeiXinUtil.auth(this)
        UserManager.setUserProtocolState(true)
    }

    /**
     * The user observer is attached before UserManager.login is called, so the user value it
     * receives decides the route: VIP goes to the main screen, everyone else to the VIP page. In
     * both cases this activity then finishes. A missing token is passed on as an empty string.
     */
    fun netLogin(openid: String, unionid: String, nickName: String, headUrl: String) {
        HttpServer.instance.login(openid, unionid, nickName, headUrl).observe(this) {
            if (it.isSuccess()) {
                setLoadingProgress(100)
                UserManager.mCurrentUser.observe(this@LoginActivity) { user ->
                    if (UserManager.isVip()) {//是VIP，直接登录进首页
                        MainActivity.start()
                    } else {//不是VIP，跳转到VIP页面
                        PeriodVipActivity.startWithHome()
                    }

                    finish()
                }
                UserManager.login(it.data?.token ?: "")
                // Resets the progress bar to 0 and shows the initial layout again, whether the
                // login succeeded or failed.
                switchState(false)
            } else {
                switchState(false)
            }
        }
    }

    /**
     * Exactly one of the two layouts is visible at a time, and the progress bar restarts at 0 on
     * every switch.
     */
    private fun switchState(isLoading: Boolean) {
        bind?.layoutInit?.visibility = if (isLoading) View.GONE else View.VISIBLE
        bind?.layoutLoading?.visibility = if (isLoading) View.VISIBLE else View.GONE
        setLoadingProgress(0)
    }

    /**
     * 检查手机状态权限
     */
    private fun checkAndRequestPermission() {
        val hasPermission = XXPermissions.isGranted(this, Manifest.permission.READ_PHONE_STATE)
        log("权限是否申请 $hasPermission")

        // The first-request flag is cleared before the dialog opens, so a denial is not asked
        // again later. The description text stays visible only while the request is pending.
        if (!hasPermission && UserManager.isFirstRequestPermission()) {

            bind?.tvPermissionDesc?.visibility = View.VISIBLE
            UserManager.setNotFirstRequestPermission()

            XXPermissions.with(this)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            log("权限获取成功")
                        }
                        bind?.tvPermissionDesc?.visibility = View.GONE
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        log("权限获取失败")
                        bind?.tvPermissionDesc?.visibility = View.GONE
                    }
                })
        } else {
            log("已申请权限")
        }
    }

    private fun setLoadingProgress(progress: Int) {
        bind?.progressBar?.progress = progress
    }

    /**
     * Events other than WxLoginEvent are ignored. Each stage that fails shows a toast and returns
     * to the initial layout.
     */
    private val loginListener = IBusListener { event ->
        if (event is WxLoginEvent) {
            val code = event.code

            switchState(true)
            setLoadingProgress(30)

            //获取Access Token
            WeiXinUtil.requestAccessToken(code) { tokenOk, token ->
                if (tokenOk && token != null) {
                    setLoadingProgress(60)

                    WeiXinUtil.requestUserInfo(token.access_token, token.openid) { userInfoOk, userInfo ->
                        if (userInfoOk && userInfo != null) {
                            setLoadingProgress(90)

                            // netLogin observes lifecycle-bound results, so it is posted to the UI
                            // thread from inside the profile callback.
                            runOnUiThread {
                                //登录
                                netLogin(token.openid, token.unionid, userInfo.nickname, userInfo.headimgurl)
                            }
                        } else {
                            toast("获取用户信息失败")
                            switchState(false)
                        }
                    }
                } else {
                    toast("微信授权失败")
                    switchState(false)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Bus.getInstance().removeListener(loginListener)
    }

    override fun loadData() {}

}
