/*
 * Starts the content SDK and holds process-wide flags that other code reads and writes. init wraps
 * initDp in a try block. initDp builds a debug config with the luck plugin disabled and attaches a
 * privacy controller. It then initializes the SDK from a bundled JSON settings file and starts it.
 * The start result is stored in isDPStarted and broadcast on the Bus as a DPStartEvent.
 */
package com.fentenia.baishanguo.media

import android.app.Application
import android.content.Context
import android.util.Log
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.IDPPrivacyController
import com.fentenia.baishanguo.bus.Bus
import com.fentenia.baishanguo.bus.event.DPStartEvent
import com.talredex.baselib.log

object MediaInitHelper {

    const val TAG = "MediaInitHelper"

    var newUser: Boolean = false//是否是新用户
    var disableABTest = false
    var isDPStarted = false//是否初始化成功
    @JvmField
    var isTeenMode = false//是否是青少年模式
    var aliveSec = 0
    /**
     * Any Exception is logged and swallowed so startup continues. If it fails before start,
     * isDPStarted stays false and no DPStartEvent is sent.
     */
    fun init(application: Application){
        try {
            initDp(application)
        }catch (e:Exception){
            log("sdk== dp init exception")
            e.printStackTrace()
        }
    }



    fun initDp(application: Application){
        val spDp = application.getSharedPreferences("sp_dpsdk", Context.MODE_PRIVATE)
        var isXlFontEnabled = false
        if (spDp != null) {
            isXlFontEnabled = spDp.getBoolean("sp_key_xl_font", false)
        }
        val configBuilder = DPSdkConfig.Builder()
            .debug(true)

        // 抖来抖去插件配置（宿主需要集成包及插件包）
        configBuilder.luckConfig(DPSdkConfig.LuckConfig()
                .application(application)
                .enableLuck(false))
        val config = configBuilder.build()

        config.setPrivacyController(object : IDPPrivacyController() {
            override fun isTeenagerMode(): Boolean {
                return isTeenMode
            }
        })

        // 初始化 SDK
        // 抖来抖去插件-请使用专属的 DPSdk# init(Application, String, DPSdkConfig)
        // 参数 appInfoPath 为内置的 json 配置文件，当前宿主给的名称如下：
        val jsonName = "SDK_Setting_5407444.json"
        DPSdk.init(application, jsonName, config)

        DPSdk.start { success, msg ->
            log("sdk== 启动成功")
            isDPStarted = success
            Log.e(TAG, "start result=" + success + ", msg=" + msg)
            Bus.instance.sendEvent(DPStartEvent(success))
        }

    }

}
