/*
 * Carries the same profile and VIP fields as User, but without mobile or token.
 */
package com.fentenia.baishanguo.entities

class UserInfoBean {
    var headimgurl: String? = null
    var nickname: String? = null
    var vip_end_time: Long? = null
    /**
     * vip状态
     */
    var vip: Int = 0
    var first_vip = 0
    //编号
    var number: String? = null
    //vip等级(会员分层)
    var vip_level = 0
}
