/*
 * Startup screen that fetches server settings, gets protocol consent, optionally shows a splash
 * ad, and then routes the user onward. The postInit result fills Constant and decides whether ads
 * are on. checkAndProtocolDialog then shows the protocol dialog if needed, and judgeAdShow either
 * requests a splash ad or calls next() directly. Because the activity is its own splash-ad
 * listener, a load failure, a render failure, the ad closing, or a resume after an ad click all
 * end in next(). next() picks the main screen, the VIP screen, or login, and then finishes the
 * splash.
 */
package com.fentenia.baishanguo.ui

import android.Manifest
import android.os.Bundle
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.fentenia.baishanguo.Constant
import com.fentenia.baishanguo.MyApplication
import com.fentenia.baishanguo.UserManager
import com.fentenia.baishanguo.databinding.ActivitySplashBinding
import com.fentenia.baishanguo.dialog.PermissionExplainDialog
import com.fentenia.baishanguo.dialog.UserProtocolDialog
import com.fentenia.baishanguo.isSuccess
import com.fentenia.baishanguo.media.AdSDKHelper
import com.fentenia.baishanguo.media.MediaInitHelper
import com.fentenia.baishanguo.network.HttpServer
import com.fentenia.baishanguo.ui.user.PeriodVipActivity
import com.fentenia.baishanguo.utils.AdUtil
import com.talredex.baselib.base.BaseActivity
import com.talredex.baselib.log
import com.talredex.baselib.utils.Util

class SplashActivity : BaseActivity<ActivitySplashBinding>(), TTAdNative.CSJSplashAdListener {

    /**
     * Set when the splash ad is clicked, so the next onResume moves on to next().
     */
    private var mForceGoMain = false
    override fun initView(savedInstanceState: Bundle?) {
        // Only a successful response fills Constant. Missing fields become empty strings or
        // false; a failed call goes on with no splash ad.
        val liveData = HttpServer.instance.postInit()
        // Observed with this activity as the lifecycle owner, so the result is delivered only
        // while it is active.
        liveData.observe(this, {
            if (it.isSuccess()) {
                val data = it.data
                Constant.contact_service = data?.contact_service ?: ""
                Constant.complaint_mobile = data?.complaint_mobile ?: ""
                Constant.after_sale_mobile = data?.after_sales_mobile ?: ""
                Constant.qq = data?.qq ?: ""
                Constant.email = data?.email ?: ""
                // Ads are on only when open_ad is exactly 1; a null field or any other value turns
                // them off, and the same holds for the two pay flags.
                val isAd = data?.open_ad == 1
                Constant.enableAliPay = data?.open_alipay == 1
                Constant.enableWxPay = data?.open_wxpay == 1

                checkAndProtocolDialog(isAd)
            } else {
                checkAndProtocolDialog(false)
            }
        })

    }

    override fun loadData() {

    }


    override fun onSplashLoadSuccess() {
        log("开屏加载成功")
    }

    override fun onSplashLoadFail(err: CSJAdError?) {
        log("开屏加载失败 ${err?.code}  ${err?.msg}")
        // A failed load skips the ad.
        next()
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        log("开屏渲染成功")
        if (ad == null) {
            return
        }
        // The ad view is placed only while the activity is still alive, and it replaces whatever
        // the container held.
        if (!isFinishing) {

            bind?.splashContainer?.removeAllViews()
            ad.showSplashView(bind?.splashContainer)
            ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                override fun onSplashAdShow(splashAd: CSJSplashAd?) {

                }

                override fun onSplashAdClick(splashAd: CSJSplashAd?) {
                    // Clicking usually leaves this screen for the ad's target, and coming back
                    // then triggers next() from onResume.
                    mForceGoMain = true
                    log("点击开屏了")
                }

                override fun onSplashAdClose(splashAd: CSJSplashAd?, closeType: Int) {
                    log("开屏关闭了")
                    next()
                }


            })

        }
    }

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
        log("开屏渲染失败或超时")
        next()
    }

    override fun onResume() {
        // The flag is false on the first resume, so a normal launch does not skip ahead here.
        if (mForceGoMain) {
            next()
        }
        super.onResume()
    }

    private fun next() {
        // A logged-in permanent VIP goes to MainActivity, any other logged-in user goes to
        // PeriodVipActivity, and everyone else goes to login; the splash finishes in every case.
        if (UserManager.isLogin()) {
            if (UserManager.isForeverVip()) {
                MainActivity.start()
            } else {
                PeriodVipActivity.startWithHome()
            }
        } else {
            UserManager.goLogin()
        }
        finish()
    }

    private fun checkAndRequestPermission() {
        // The phone-state permission is requested at most once, because the first-request flag is
        // cleared before asking; after that the code goes straight to next().
        if (!XXPermissions.isGranted(this, Manifest.permission.READ_PHONE_STATE)
            && UserManager.isFirstRequestPermission()
        ) {
            UserManager.setNotFirstRequestPermission()
            XXPermissions.with(this).permission(Manifest.permission.READ_PHONE_STATE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        log("权限获取成功 $all")
                        // Moves on only when every requested permission was granted.
                        if (all) {
                            log("权限获取成功")
                            next()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        log("权限获取失败")
                        next()
                    }
                })

        } else {
            next()
        }
    }

    private fun checkAndProtocolDialog(isAd: Boolean) {
        if (!UserManager.getUserProtocolState()) {
            // On agreement, judgeAdShow waits for the AdSDKHelper.init callback, which also
            // initializes media, while tracking starts right after init is called. On refusal the
            // activity finishes without routing anywhere.
            showUserProtocolDialog {
                UserManager.setUserProtocolState(it)

                if (it) {
                    AdSDKHelper.init(this, "YOUR_AD_APP_ID") {
                        MediaInitHelper.init(MyApplication.getInstance())
                        judgeAdShow(isAd)
                    }
                    MyApplication.getInstance().initTracking()
                } else {
                    finish()
                }
            }
        } else {
            judgeAdShow(isAd)
        }
    }

    private fun showPermissionExplainDialog(call: (Boolean) -> Unit) {
        val dialog = PermissionExplainDialog(this, call)

        dialog.show()
    }

    private fun judgeAdShow(isAd: Boolean) {
        if (isAd) {
            // Width and height are passed in dp by dividing pixels by density; for example, 1080
            // px at density 3.0 gives 360.
            AdUtil.requestSplashAd(
                this,
                Util.getScreenWidth() / resources.displayMetrics.density,
                Util.getScreenHeight() / resources.displayMetrics.density,
                this
            )
        } else {
            next()
        }
    }

    private fun showUserProtocolDialog(call: (Boolean) -> Unit) {
        val dialog = UserProtocolDialog(this)
        dialog.setUrl("http://ad.provider.example//api/h5.app/privacyAgree", object : UserProtocolDialog.OnButtonClickListener {
            override fun onButtonClick(isAgree: Boolean) {
                // Only forwards the user's choice; saving it is left to the caller.
                call(isAgree)
            }

        })
        dialog.show()
    }
}
