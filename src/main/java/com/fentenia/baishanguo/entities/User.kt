/*
 * Holds the user's profile and VIP fields, with value equality: two instances are equal only when
 * all nine properties match. A user counts as logged in only when the token is neither null nor
 * empty, so User("") is not logged in.
 */
package com.fentenia.baishanguo.entities

class User {
    constructor(token: String){
        this.token = token
    }
    constructor()

    var mobile: String? = null
    var nickname: String? = null
    var headimgurl: String? = null
    var token: String? = null
    /**
     * vip状态
     */
    var vip: Int = 0
    var vip_end_time: Long? = null
    var first_vip = 0
    //编号
    var number: String? = null
    //vip等级(会员分层)
    var vip_level = 0

    fun isLogin(): Boolean {
        return !token.isNullOrEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (other is User) {
            return (mobile == other.mobile && nickname == other.nickname
                    && token == other.token && headimgurl == other.headimgurl
                    && vip == other.vip && vip_end_time == other.vip_end_time
                    && first_vip == other.first_vip
                    && number == other.number && vip_level == other.vip_level)
        }
        return false
    }

    /**
     * Hashes the same nine fields that equals compares, so equal users share a hash; change both
     * together when adding a field.
     */
    override fun hashCode(): Int = java.util.Objects.hash(mobile, nickname, token, headimgurl, vip,
            vip_end_time, first_vip, number, vip_level)

}
