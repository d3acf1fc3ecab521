/*
 * Checks the Mine tab inside MainActivity. v() finds views in the main activity, and openMine
 * launches Main and taps the mine navigation item. The VIP layout follows the user after
 * updateUserInfo and disappears after logout, and each row opens the page it names.
 */
package com.fentenia.baishanguo

import android.view.View
import android.widget.TextView
import com.fentenia.baishanguo.ui.MainActivity
import com.fentenia.baishanguo.ui.mine.ContactServiceActivity
import com.fentenia.baishanguo.ui.user.LoginActivity
import com.fentenia.baishanguo.ui.user.PeriodVipActivity
import com.fentenia.baishanguo.ui.user.WatchHistoryActivity
import com.talredex.baselib.ui.BrowserActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class MineTest : AppTest() {
    private lateinit var main: MainActivity
    private fun <V : View> v(id: Int): V = main.findViewById(id)
    private fun openMine() {
        main = launch(MainActivity::class.java).get()
        v<View>(R.id.navigation_mine).click()
    }
    /**
     * isShown also needs every ancestor to be visible, so this is true only while the mine tab is
     * on screen with the VIP layout and without the non-VIP one.
     */
    private fun vipShown() = v<View>(R.id.layout_vip).isShown && !v<View>(R.id.layout_no_vip).isShown

    @Test
    fun vipStateFollowsTheUserUntilLogout() {
        val user = signedInUser()
        openMine()
        assertFalse(vipShown())
        assertEquals(true, v<View>(R.id.layout_no_vip).isShown)

        user.makeVip(2)
        UserManager.updateUserInfo()
        waitFor("VIP view") { vipShown() }
        assertEquals("会员号：VIP2", v<TextView>(R.id.tv_vip_number).text.toString())
        // vip_end_time is in epoch seconds, hence the times 1000. The expected day is computed the
        // same way DateUtil.formatDate computes it.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(user.vip_end_time!! * 1000))
        assertEquals("SVIP会员到期：$day", v<TextView>(R.id.tv_vip_expire).text.toString())

        // Exit starts Login and logs the user out, and the VIP view then hides.
        v<View>(R.id.tv_exit).click()
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        waitFor("non-VIP view") { !vipShown() }
        assertFalse(UserManager.isLogin())
    }

    @Test
    fun rowsOpenTheirPages() {
        openMine()
        // Clicks the row and returns the intent it started. The !! fails the test when the row
        // started nothing.
        fun opens(id: Int) = v<View>(id).click().let { nextStarted()!! }
        // Both protocol rows open BrowserActivity, and the last path segment of the url tells
        // which page.
        for ((id, page) in listOf(R.id.rl_privacy to "privacyAgree", R.id.rl_user_protocol to "userAgree")) {
            val browser = opens(id)
            assertEquals(BrowserActivity::class.java.name, browser.component!!.className)
            assertEquals(page, browser.getStringExtra("url")!!.substringAfterLast('/'))
        }
        for ((id, cls) in listOf(R.id.rl_contact_service to ContactServiceActivity::class.java,
                R.id.rl_watch_history to WatchHistoryActivity::class.java, R.id.iv_go_vip to PeriodVipActivity::class.java)) {
            assertEquals(cls.name, opens(id).component!!.className)
        }
    }
}
