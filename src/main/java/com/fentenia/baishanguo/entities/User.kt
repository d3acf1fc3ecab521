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

    /**
     * Logged in only when the token is non-null and non-empty.
     */
    fun isLogin(): Boolean {
        return !(token == null || token!!.isEmpty())
    }

    /**
     * Compares every profile field including token, so a refreshed token makes otherwise identical
     * users unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is User) {
            val user: User = other
            return (mobile == user.mobile && nickname == user.nickname
                    && token == user.token && headimgurl == user.headimgurl
                    && vip == user.vip && vip_end_time == user.vip_end_time
                    && first_vip == user.first_vip
                    && number == user.number && vip_level == user.vip_level)
        }
        return false
    }

    override fun hashCode(): Int = java.util.Objects.hash(mobile, nickname, token, headimgurl, vip,
            vip_end_time, first_vip, number, vip_level)

}
