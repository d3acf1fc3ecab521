/*
 * Loads TTAdSdk splash and reward-video ads for a given Activity. Each request first rebuilds the
 * shared mTTAdNative from that Activity and then loads through it, so getAdNative must run before
 * any load call. requestAds chains several steps: it loads a reward video, shows it once the
 * cached ad arrives, and calls the caller's finished callback when the video either completes or
 * is skipped.
 */
package com.fentenia.baishanguo.utils

import android.app.Activity
import android.os.Bundle

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.talredex.baselib.log

object AdUtil {

    /**
     * Created for each request from the Activity passed in, so ads load through the current
     * Activity and a finished one is not kept for later ones.
     */
    private var mTTAdNative: TTAdNative? = null

    /**
     * Builds a new loader on every call and stores it in mTTAdNative before returning it.
     */
    fun getAdNative(activity: Activity): TTAdNative? {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        return mTTAdNative
    }

    fun requestSplashAd(
        activity: Activity,
        dpWidth: Float,
        dpHeight: Float,
        adListener: TTAdNative.CSJSplashAdListener
    ) {
        // The returned value is not needed because the loader is read back from mTTAdNative below.
        getAdNative(activity)
        log("width = $dpWidth   height = $dpHeight")
        // The image size is given in pixels as dp times density, so 360 dp at density 3.0 becomes
        // 1080 px, while the express view size is passed in dp unchanged.
        val builder = AdSlot.Builder()
            .setCodeId("YOUR_SPLASH_CODE_ID")
            .setImageAcceptedSize(
                (dpWidth * com.talredex.baselib.utils.Util.context.resources.displayMetrics.density).toInt(),
                (dpHeight * com.talredex.baselib.utils.Util.context.resources.displayMetrics.density).toInt()
            )
            .setExpressViewAcceptedSize(dpWidth, dpHeight)
            .setAdLoadType(TTAdLoadType.PRELOAD)

        // The third argument, 3500, is the timeout for loading the splash ad.
        mTTAdNative?.loadSplashAd(builder.build(), adListener, 3500)
    }

    /**
     * 请求激励视频广告
     */
    fun requestRewardAD(activity: Activity,rewardVideoAdListener: TTAdNative.RewardVideoAdListener){
        getAdNative(activity)
        val slot = AdSlot.Builder()
            .setCodeId("YOUR_REWARD_CODE_ID")
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        mTTAdNative?.loadRewardVideoAd(slot,rewardVideoAdListener)
    }

    /**
     * finished is called from onVideoComplete and from onSkippedVideo, and no other listener
     * method here calls it.
     */
    fun requestAds(activity: Activity,finished: () -> Unit) {
        requestRewardAD(activity,object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {

            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {

            }

            override fun onRewardVideoCached() {

            }

            // The ad is shown only from this overload, which receives the cached ad object; the
            // overload with no arguments does nothing.
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                ad?.showRewardVideoAd(activity)
                ad?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener{
                    override fun onAdShow() {

                    }

                    override fun onAdVideoBarClick() {

                    }

                    override fun onAdClose() {

                    }

                    override fun onVideoComplete() {
                        log("广告播放完成，未跳过")
                        finished()
                    }

                    override fun onVideoError() {

                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        errorCode: Int,
                        errorMsg: String?
                    ) {

                    }

                    override fun onSkippedVideo() {
                        log("广告跳过")
                        finished()
                    }

                    override fun onRewardArrived(
                        isRewardValid: Boolean,
                        rewardType: Int,
                        extraInfo: Bundle?
                    ) {

                    }
                })
            }

        })
    }
}
