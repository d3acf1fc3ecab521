/*
 * Holds nickname and headimgurl, empty by default, with sex defaulting to 1.
 */
package com.fentenia.baishanguo.network.beans

class WxUserInfoBean {
    var nickname = ""
    var headimgurl = ""
    var sex = 1
}
