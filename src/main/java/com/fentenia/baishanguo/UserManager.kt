/*
 * Keeps the signed-in user and a count of watched ads in LiveData, and mirrors both to the default
 * MMKV store so they survive restarts. init() restores the cached user JSON and the counter; if
 * the restored user is logged in, it then refreshes the profile from the server. login, both
 * updateUserInfo methods, updateMobile and logout change the LiveData and also rewrite or remove
 * the "user_info" entry, so memory and cache stay in step. The VIP checks read fields of the
 * current user, and a missing user counts as not VIP.
 */
package com.fentenia.baishanguo

import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV
import com.fentenia.baishanguo.entities.User
import com.fentenia.baishanguo.network.HttpServer
import com.fentenia.baishanguo.ui.user.LoginActivity
import com.fentenia.baishanguo.ui.user.PeriodVipActivity
import com.talredex.baselib.log

object UserManager {
    /**
     * Holds the current User, or null when nobody is signed in; every query below reads its value
     * directly, so it sees only values already dispatched.
     */
    var mCurrentUser = MutableLiveData<User>()
    /**
     * Restored by init() and persisted by addUserWatchAdNumber() under the same "watch_ad_numer"
     * key.
     */
    var mAdWatchNumber = MutableLiveData(0)


    fun goLogin() {
        log("去登录")
        LoginActivity.start()
    }


    fun init() {
        try {
            mAdWatchNumber.postValue(MMKV.defaultMMKV().decodeInt("watch_ad_numer", 0))
            val json = MMKV.defaultMMKV().decodeString("user_info")
            log("user info = $json  \n ad watch number = ${mAdWatchNumber.value}")
            // Gson returns null for a null string, so with no cached user the value becomes null
            // and isLogin() is false.
            // setValue rather than postValue, so isLogin() on the next line sees this user at
            // once; this must run on the main thread.
            mCurrentUser.value = MyApplication.instance.obtainGson().fromJson(json, User::class.java)
            if (isLogin()) {
                updateUserInfo()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Stores a User that holds only the token, caches it and then fetches the rest of the profile;
     * setValue lets the isLogin() check inside updateUserInfo() see this user at once, which
     * requires the main thread.
     */
    fun login(token: String) {
        val user = User(token)
        mCurrentUser.value = user
        MMKV.defaultMMKV().encode("user_info", MyApplication.instance.obtainGson().toJson(user))
        updateUserInfo()
    }

    fun updateUserInfo(user: User?) {
        // When the new user equals the current one by ==, neither LiveData nor cache changes; a
        // null argument always falls through and so is posted and written.
        if (user != null && user == mCurrentUser.value) {
            log("user info 不更新用户信息")
        } else {
            log("user info 更新用户信息")
            mCurrentUser.postValue(user)
            MMKV.defaultMMKV().encode(
                "user_info", MyApplication.instance.obtainGson().toJson(user)
            )
        }

    }

    fun updateMobile(mobile: String) {
        val user = mCurrentUser.value
        user?.mobile = mobile
        mCurrentUser.postValue(user)
        MMKV.defaultMMKV().encode("user_info", MyApplication.instance.obtainGson().toJson(user))
    }

    fun isLogin(): Boolean {
        return mCurrentUser.value?.isLogin() == true
    }

    fun isVip(): Boolean {
        // vip_end_time is in seconds and is compared with the current time in seconds: with vip 1
        // and an end 3600 seconds ahead this is true; with no user, the else branch compares
        // against 0 and returns false.
        return if (mCurrentUser.value?.vip == 0 || mCurrentUser.value?.vip_end_time == 0L) {
            false
        } else {
            (System.currentTimeMillis() / 1000) < (mCurrentUser.value?.vip_end_time
                ?: 0)
        }
    }

    fun isMonthVip(): Boolean {
        // The elvis binds tighter than ==, so a missing user counts as level 0 and gives false;
        // the three level checks test 1, 2 and 3.
        return mCurrentUser.value?.vip_level ?: 0 == 1
    }

    fun isYearVip(): Boolean {
        return mCurrentUser.value?.vip_level ?: 0 == 2
    }

    fun isForeverVip(): Boolean {
        return mCurrentUser.value?.vip_level ?: 0 == 3
    }

    fun onceVip(): Boolean {
        return mCurrentUser.value?.first_vip ?: 0 == 1
    }

    fun getToken(): String {
        return mCurrentUser.value?.token ?: ""
    }

    //设置用户使用协议
    fun setUserProtocolState(isAgree: Boolean) {
        MMKV.defaultMMKV().encode("user_protocol", isAgree)
    }

    //获取用户使用协议
    fun getUserProtocolState(): Boolean = MMKV.defaultMMKV().decodeBool("user_protocol", false)


    //设置用户支付协议
    fun setPayProtocolState(isAgree: Boolean) {
        MMKV.defaultMMKV().encode("pay_protocol", isAgree)
    }

    //获取用户支付协议
    fun getPayProtocolState() = MMKV.defaultMMKV().decodeBool("pay_protocol", false)


    fun logout() {
        MMKV.defaultMMKV().remove("user_info")
        mCurrentUser.postValue(null)
    }

    fun goOpenVip() {
        PeriodVipActivity.start()
    }

    /**
     * 从服务器获取最新用户信息，保留当前token并更新本地缓存
     */
    fun updateUserInfo() {
        if (!isLogin()) {
            log("token == null 不获取用户信息")
            return
        }
        val liveData = HttpServer.instance.requestUserInfo()
        // Only successful responses are applied; the server profile replaces the local one field
        // by field, but the token is carried over from the current user.
        liveData.observeForever {
            if (it.isSuccess()) {
                val newUser = User()
                newUser.nickname = it.data?.nickname
                newUser.headimgurl = it.data?.headimgurl
                newUser.vip = it.data?.vip ?: 0
                newUser.first_vip = it.data?.first_vip ?: 0
                newUser.vip_end_time = it.data?.vip_end_time
                newUser.vip_level = it.data?.vip_level ?: 0
                newUser.token = getToken()
                newUser.number = it.data?.number
                updateUserInfo(newUser)
            }
        }
    }

    fun addUserWatchAdNumber() {
        // Example: with 3 held, 4 is posted and stored under the key that init() reads back.
        val n = (mAdWatchNumber.value ?: 0) + 1
        mAdWatchNumber.postValue(n)
        MMKV.defaultMMKV().encode("watch_ad_numer", n)
    }


    /**
     * Reads true until setNotFirstRequestPermission() has stored false.
     */
    fun isFirstRequestPermission(): Boolean {
        return MMKV.defaultMMKV().decodeBool("is_first_request_permission", true)
    }

    fun setNotFirstRequestPermission(): Boolean {
        return MMKV.defaultMMKV().encode("is_first_request_permission", false)
    }
}
