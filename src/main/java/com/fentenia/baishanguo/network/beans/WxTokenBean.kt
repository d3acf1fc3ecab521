/*
 * Token fields default to empty strings, and errcode defaults to -1 until set.
 */
package com.fentenia.baishanguo.network.beans

class WxTokenBean {

    var access_token = ""
    var expires_in = ""
    var refresh_token = ""
    var openid = ""
    var unionid = ""
    var errcode = -1
    var errmsg = ""
}
