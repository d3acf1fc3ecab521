package com.fentenia.baishanguo

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.dp.DPDrama
import com.danikula.videocache.HttpProxyCacheServer
import com.fentenia.baishanguo.media.AdSDKHelper
import com.fentenia.baishanguo.media.MediaInitHelper
import com.fentenia.baishanguo.network.HttpServer
import com.google.gson.Gson
import com.reyun.tracking.sdk.Tracking
import com.talredex.baselib.utils.Util
import com.tencent.mmkv.MMKV

class MyApplication : Application() {

    companion object {
        @JvmStatic
        lateinit var instance: MyApplication
            private set

        // JvmName keeps it apart from the property's getter on the JVM
        @JvmStatic
        @JvmName("obtainInstance")
        fun getInstance(): MyApplication = instance
    }

    private val gson = Gson()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Enjoy dramas of the lock tab; LockFragment replaces them from the server. */
    var vipDramas: List<DPDrama> = emptyList()

    val cacheProxy: HttpProxyCacheServer? by lazy { HttpProxyCacheServer(this) }

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        Util.init(this)
        HttpServer.instance.setNewHost(Constant.appServerHost)
        UserManager.init()
        // A returning user agreed on an earlier launch and never sees the protocol dialog again.
        if (UserManager.getUserProtocolState()) {
            initAdSDK()
            initTracking()
        }
    }

    /** The ad SDK, then the drama SDK once the ad SDK is up. */
    fun initAdSDK() {
        AdSDKHelper.init(this, "YOUR_AD_APP_ID") {
            MediaInitHelper.init(this)
        }
    }

    fun initTracking() {
        Tracking.initWithKeyAndChannelId(this, "YOUR_TRACKING_KEY", "channel")
    }

    fun obtainGson(): Gson = gson

    fun postDelay(block: () -> Unit, millis: Long) {
        mainHandler.postDelayed(block, millis)
    }
}
