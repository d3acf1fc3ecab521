package com.fentenia.baishanguo

/**
 * Values from the init call (filled by SplashActivity) and the server settings.
 */
object Constant {
    var contact_service = ""
    var complaint_mobile = ""
    var after_sale_mobile = ""
    var qq = ""
    var email = ""

    var enableAliPay = false
    var enableWxPay = false

    /** App server, ends with '/'; set with -Dapp.server=... */
    val appServerHost: String
        get() = System.getProperty("app.server", "http://localhost:18765/")

    /** WeChat web API, ends with '/'; set with -Dwx.api=... */
    val wxApiHost: String
        get() = System.getProperty("wx.api", "http://localhost:18765/")
}
