package com.fentenia.baishanguo.wxapi

import com.fentenia.baishanguo.bus.Bus
import com.fentenia.baishanguo.bus.event.WxPayEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * WeChat's answer to a pay request: its errCode (0 paid, -2 cancelled) goes on as a WxPayEvent.
 * Intent handling is WXEntryActivity's.
 */
class WXPayEntryActivity : WXEntryActivity() {

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Bus.instance.sendEvent(WxPayEvent(resp.errCode))
        }
        finish()
    }
}
