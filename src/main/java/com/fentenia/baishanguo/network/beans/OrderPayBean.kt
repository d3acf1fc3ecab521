/*
 * Nullable string fields; `package` needs backquotes because it is a Kotlin keyword.
 */
package com.fentenia.baishanguo.network.beans

class OrderPayBean {
    var alipay: String? = null

    var appid: String? = null
    var noncestr: String? = null
    var `package`: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    var sign: String? = null
    var timestamp: String? = null
}
