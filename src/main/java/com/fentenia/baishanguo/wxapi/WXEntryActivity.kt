/*
 * Relays WeChat's callback intents: onCreate and onNewIntent both pass the intent to the OpenSDK's
 * handleIntent, which calls onReq or onResp on this activity. The activity sets no content view
 * and finishes after each callback, and also whenever handleIntent does not take the intent.
 */
package com.fentenia.baishanguo.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fentenia.baishanguo.bus.Bus
import com.fentenia.baishanguo.bus.event.WxLoginEvent
import com.fentenia.baishanguo.utils.WeiXinUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's answer to the auth request: the code goes on as a WxLoginEvent (null when the user
 * declined, which LoginActivity reports as a failed auth).
 */
open class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest intent when this instance is reused.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        if (!WXAPIFactory.createWXAPI(this, WeiXinUtil.APP_ID, true).handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // Only auth answers go on to the Bus; WXPayEntryActivity overrides this for pay answers.
        if (resp is SendAuth.Resp) {
            Bus.instance.sendEvent(WxLoginEvent(resp.code))
        }
        finish()
    }
}
