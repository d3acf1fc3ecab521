/*
 * Covers UserManager's session state. This includes what survives a restart through MMKV, how VIP
 * state follows from vip, vip_end_time and vip_level, and how error codes from the server are
 * handled. Users are created on the stub server with signedInUser. A restart is simulated by
 * nulling the in-memory LiveData values and calling UserManager.init() again, which reads the
 * stored state back and refreshes the user from the server.
 */
package com.fentenia.baishanguo

import com.fentenia.baishanguo.entities.User
import com.fentenia.baishanguo.network.HttpServer
import com.fentenia.baishanguo.ui.MainActivity
import com.fentenia.baishanguo.ui.user.LoginActivity
import com.fentenia.baishanguo.ui.user.PeriodVipActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

class SessionTest : AppTest() {

    @Test
    fun restartRestoresUserAdCountAndFlags() {
        val user = signedInUser()
        val token = UserManager.getToken()
        // Waits for the count to reach 1 before counting again, so the value restored below should
        // be 2.
        UserManager.addUserWatchAdNumber()
        waitFor { UserManager.mAdWatchNumber.value == 1 }
        UserManager.addUserWatchAdNumber()
        UserManager.setUserProtocolState(true)
        assertTrue(UserManager.isFirstRequestPermission())
        UserManager.setNotFirstRequestPermission()
        // Changes only the server's copy of the user. The app learns of the year VIP through the
        // refresh that follows init.
        user.makeVip(2)

        // Restart: the memory is gone, the app's store is read again.
        UserManager.mCurrentUser.value = null
        UserManager.mAdWatchNumber.value = 0
        UserManager.init()
        assertTrue(UserManager.isLogin())
        assertEquals(token, UserManager.getToken())
        // The token stays the same across the refresh. The refreshed user is stored, so the saved
        // JSON carries the server's number VIP2.
        waitFor("server refresh") { UserManager.isYearVip() }
        assertEquals(token, UserManager.getToken())
        assertEquals(2, UserManager.mAdWatchNumber.value)
        assertTrue(MMKV.defaultMMKV().decodeString("user_info")!!.contains("\"number\":\"VIP2\""))
        assertTrue(UserManager.getUserProtocolState())
        assertFalse(UserManager.getPayProtocolState())
        assertFalse(UserManager.isFirstRequestPermission())

        // After logout, init finds no stored user and the token reads as empty.
        UserManager.logout()
        waitFor { !UserManager.isLogin() }
        UserManager.init()
        assertFalse(UserManager.isLogin())
        assertEquals("", UserManager.getToken())
    }

    @Test
    fun vipExpiryAndLevels() {
        // vip_end_time is in seconds: one minute ahead counts as active, one minute past as
        // expired. A null end time is also inactive.
        val now = System.currentTimeMillis() / 1000
        fun user(vip: Int, end: Long?, level: Int = 0) {
            UserManager.mCurrentUser.value = User("t").apply { this.vip = vip; vip_end_time = end; vip_level = level }
        }
        user(1, now + 60); assertTrue(UserManager.isVip())
        user(1, now - 60); assertFalse(UserManager.isVip())
        user(0, now + 60); assertFalse(UserManager.isVip())
        user(1, null); assertFalse(UserManager.isVip())
        // Levels 1, 2 and 3 each answer exactly one of month, year and forever, and level 0
        // answers none of them.
        for (level in 0..3) {
            user(1, now + 60, level)
            assertEquals(listOf(level == 1, level == 2, level == 3),
                listOf(UserManager.isMonthVip(), UserManager.isYearVip(), UserManager.isForeverVip()))
        }
        UserManager.mCurrentUser.value = null
        assertFalse(UserManager.isVip() || UserManager.isForeverVip() || UserManager.isLogin())
    }

    @Test
    fun code401LogsOutToLoginOtherCodesToastTheirMsg() {
        signedInUser()
        // Card type 9 brings back an error other than 401, with a message. The app toasts that
        // message, keeps the user logged in and starts no screen.
        HttpServer.instance.requestVipCardList(9).observeForever { }
        waitFor("toast") { ShadowToast.showedToast("没有该类型的会员卡") }
        assertTrue(UserManager.isLogin())
        assertNull(nextStarted())

        // An unknown token brings back 401. That logs the user out, clears the stored user_info
        // and opens LoginActivity.
        UserManager.login("unknown-token")
        waitFor("logout") { !UserManager.isLogin() }
        assertNull(MMKV.defaultMMKV().decodeString("user_info"))
        waitFor("login screen") { nextStarted()?.component?.className == LoginActivity::class.java.name }
    }
}
