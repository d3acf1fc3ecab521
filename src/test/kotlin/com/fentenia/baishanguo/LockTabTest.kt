/*
 * Tests the lock tab. It shows ten VIP dramas in tiers of two, and each tier unlocks at 10, 20,
 * 30, 40 or 50 watched ads, or for a VIP. The count lives in UserManager.mAdWatchNumber: the tab
 * and LockDialog both reflect it, MMKV stores it under "watch_ad_numer", and UserManager.init
 * reads it back. One LockDialog serves every tier and closes once its tier's goal is reached.
 */
package com.fentenia.baishanguo

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.fentenia.baishanguo.dialog.LockDialog
import com.fentenia.baishanguo.entities.User
import com.fentenia.baishanguo.ui.MainActivity
import com.fentenia.baishanguo.ui.drama.DramaDetailActivity
import com.fentenia.baishanguo.ui.user.PeriodVipActivity
import com.fentenia.baishanguo.ui.vip.LockFragment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class LockTabTest : AppTest() {

    /**
     * Main opens on index 2. The cast fails the test if another tab is the one shown.
     */
    private fun lockTab(): LockFragment {
        MainActivity.startWithIndex(2)
        val main = launch(MainActivity::class.java, started(MainActivity::class.java)).get()
        return main.shownTab() as LockFragment
    }

    private fun LockDialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** How many observers the watched-ad count has (LiveData keeps them in mObservers). */
    private fun adCountObservers() = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        .get(UserManager.mAdWatchNumber).let { it.javaClass.getMethod("size").invoke(it) as Int }

    @Test
    fun lockedDramaWatchAdOpenVipThenPlays() {
        startDramaSdk()
        val user = loginNewUser()
        val b = lockTab().bind!!
        waitFor("enjoy dramas") { app.vipDramas.size == 10 }
        // The ids are in display order: tvTitle1 shows the first drama and tvTitle10 the tenth.
        assertEquals(listOf(1002L, 1003L, 1005L, 1006L, 1008L, 1009L, 1010L, 1011L, 1013L, 1014L), app.vipDramas.map { it.id })
        assertEquals("城市之光", b.tvTitle1.text.toString())
        assertEquals("消失的她", b.tvTitle10.text.toString())
        assertEquals("观看10个广告可解锁（0/10）", b.tvAdTip1.text.toString())
        assertEquals("未解锁", b.tvLock1.text.toString())

        val observers = adCountObservers()
        b.ivDrama2.performClick()
        val dialog = ShadowDialog.getLatestDialog() as LockDialog
        assertEquals("已观看 0/10", dialog.text(R.id.tv_ad_progress))
        dialog.findViewById<View>(R.id.iv_watch_ad).performClick()
        waitFor("ad watched") { UserManager.mAdWatchNumber.value == 1 }
        assertEquals("已观看 1/10", dialog.text(R.id.tv_ad_progress))
        assertEquals("观看10个广告可解锁（1/10）", b.tvAdTip1.text.toString())
        // Resetting the LiveData to 0 and calling init must bring back 1 from MMKV, which shows
        // the count is stored, not only held in memory.
        assertEquals(1, MMKV.defaultMMKV().decodeInt("watch_ad_numer", 0))
        UserManager.mAdWatchNumber.value = 0
        UserManager.init()
        waitFor("count restored") { UserManager.mAdWatchNumber.value == 1 }

        dialog.findViewById<View>(R.id.iv_open_vip).performClick()
        assertFalse(dialog.isShowing)
        // Closing the dialog leaves the same number of observers as before it opened.
        assertEquals(observers, adCountObservers())
        started(PeriodVipActivity::class.java)

        user.makeVip(1)
        UserManager.updateUserInfo()
        // For a VIP every lock is selected and layoutVip shows. The tenth drama then opens with id
        // 1014, the last in the list.
        waitFor("VIP") { b.tvLock10.isSelected }
        assertEquals(View.VISIBLE, b.layoutVip.visibility)
        b.ivDrama10.performClick()
        started(DramaDetailActivity::class.java)
        assertEquals(1014L, DramaDetailActivity.outerDrama!!.id)
    }

    @Test
    fun tiersFollowAdCountOrVip() {
        val b = lockTab().bind!!
        val locks = b.run { listOf(tvLock1, tvLock2, tvLock3, tvLock4, tvLock5, tvLock6, tvLock7, tvLock8, tvLock9, tvLock10) }
        val tips = b.run { listOf(tvAdTip1, tvAdTip2, tvAdTip3, tvAdTip4, tvAdTip5) }
        // at(n) sets the count and returns ten digits, one per lock (1 when it is selected and
        // reads "已解锁"), followed by each tip's progress. At 35, for example, three tiers are
        // reached (six 1s) and the tips read 10/10, 20/20, 30/30, 35/40, 35/50.
        fun at(n: Int): String {
            UserManager.mAdWatchNumber.value = n
            return locks.joinToString("") { if (it.isSelected && it.text == "已解锁") "1" else "0" } + " " +
                tips.joinToString(",") { it.text.toString().substringAfter("（").substringBefore("）") }
        }
        assertEquals("0000000000 9/10,9/20,9/30,9/40,9/50", at(9))
        assertEquals("1100000000 10/10,10/20,10/30,10/40,10/50", at(10))
        assertEquals("1111110000 10/10,20/20,30/30,35/40,35/50", at(35))
        assertEquals("1111111111 10/10,20/20,30/30,40/40,50/50", at(60))
        assertEquals("观看30个广告可解锁（30/30）", b.tvAdTip3.text.toString())

        // one dialog serves every tier: unlocking tier 10 through it leaves tier 20's open at 11/20
        at(9)
        // With the count at 9, one ad reaches 10, so the dialog opened from drama 1 closes.
        b.ivDrama1.performClick()
        val dialog = ShadowDialog.getLatestDialog() as LockDialog
        dialog.findViewById<View>(R.id.iv_watch_ad).performClick()
        waitFor("dialog closes at 10") { !dialog.isShowing }
        // Drama 3 belongs to the 20 tier. The same dialog object reopens with that title, and at
        // 11/20 it stays open.
        b.ivDrama3.performClick()
        assertEquals("观看20个广告解锁", dialog.text(R.id.tv_dialog_title))
        dialog.findViewById<View>(R.id.iv_watch_ad).performClick()
        waitFor("ad watched") { UserManager.mAdWatchNumber.value == 11 }
        assertTrue(dialog.isShowing)
        assertEquals("已观看 11/20", dialog.text(R.id.tv_ad_progress))
        at(19)
        dialog.findViewById<View>(R.id.iv_watch_ad).performClick()
        waitFor("dialog closes at 20") { !dialog.isShowing }
        // Reaching 20 closes the dialog and unlocks drama 4, the second drama of the 20 tier.
        assertTrue(locks[3].isSelected)

        // A VIP user whose end time is 60 s ahead unlocks every tier even at 0 ads.
        UserManager.mCurrentUser.value = User("t").apply { vip = 1; vip_end_time = System.currentTimeMillis() / 1000 + 60 }
        assertEquals("1111111111 10/10,20/20,30/30,40/40,50/50", at(0))
    }
}
