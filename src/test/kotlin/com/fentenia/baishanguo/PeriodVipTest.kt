/*
 * Drives PeriodVipActivity, the time-limited VIP purchase page, through Robolectric against the
 * stub server. It covers the card list and its countdown, the coupon and back-press dialogs, the
 * pay-method switches, and the Alipay and WeChat result paths. runInitCall repeats the launch's
 * init request so that Constant holds the server's pay switches before the page opens. open()
 * launches the page and waits until all three card view holders exist. Time moves with idleFor on
 * the main looper, so countdowns and delayed dialogs advance in fake time, while waitFor also lets
 * network replies in.
 */
package com.fentenia.baishanguo

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fentenia.baishanguo.dialog.VipLimitDialog
import com.fentenia.baishanguo.dialog.VipProtocolConfirmDialog
import com.fentenia.baishanguo.ui.MainActivity
import com.fentenia.baishanguo.ui.SplashActivity
import com.fentenia.baishanguo.ui.user.PeriodVipActivity
import com.fentenia.baishanguo.wxapi.WXPayEntryActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Runs the app's init call as the launch does (SplashActivity fills Constant from its answer). */
fun AppTest.runInitCall() {
    // Clearing email gives waitFor its signal, since email turns non-empty only once the init
    // answer is stored. The pay flags are cleared too, so values left by an earlier test in the
    // same JVM cannot pass for this answer.
    Constant.email = ""; Constant.enableAliPay = false; Constant.enableWxPay = false
    launch(SplashActivity::class.java)
    waitFor("init call") { Constant.email.isNotEmpty() }
}

class PeriodVipTest : AppTest() {
    private lateinit var act: PeriodVipActivity
    private fun <V : View> v(id: Int): V = act.findViewById(id)
    /**
     * Returns a card's item view by adapter position. The !! throws if that position is not laid
     * out yet, which is why open() waits for position 2.
     */
    private fun card(i: Int): View = v<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(i)!!.itemView
    /**
     * Lists the indexes of the cards whose rootParent is selected, for example [1] when the middle
     * year card is the default.
     */
    private fun selected() = (0..2).filter { card(it).findViewById<View>(R.id.rootParent).isSelected }
    /**
     * waitFor { true } returns after one idle pass of the main looper, which is enough to run
     * whatever the click posted.
     */
    private fun tap(i: Int) { card(i).click(); waitFor { true } }
    private val payText get() = v<TextView>(R.id.tv_pay).text.toString()
    private val toast get() = ShadowToast.getTextOfLatestToast()

    private fun open(): PeriodVipActivity {
        act = launch(PeriodVipActivity::class.java).get()
        waitFor("cards") { v<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(2) != null }
        return act
    }

    @Test
    fun buyWithAlipayAfterConfirmingAgreementEndsUnpaid() {
        runInitCall()
        loginNewUser()
        open()
        assertEquals(listOf("月卡会员", "年卡会员", "3天体验卡"), (0..2).map { card(it).findViewById<TextView>(R.id.tv_title).text })
        assertEquals(listOf(1), selected())
        val timer = card(1).findViewById<TextView>(R.id.tv_timer)
        assertEquals("限时：03:00:00", timer.text)
        // Five seconds of fake time take the countdown from 03:00:00 to 02:59:55, one tick per
        // second.
        idleFor(5000)
        assertEquals("限时：02:59:55", timer.text)
        assertTrue(v<View>(R.id.rb_wxpay).isShown && v<View>(R.id.rb_alipay).isShown)
        // the coupon offer came up after 1 s; the user closes it and pays with Alipay
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_close).click()
        v<View>(R.id.rb_alipay).click()
        v<View>(R.id.tv_pay).click()
        // With the agreement unticked, paying opens the protocol confirm dialog instead of paying.
        // Confirming closes it, ticks the box and goes on to the Alipay call.
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm is VipProtocolConfirmDialog && confirm.isShowing)
        assertFalse(v<CheckBox>(R.id.cb_agree).isChecked)
        confirm.findViewById<View>(R.id.tv_confirm).click()
        assertFalse(confirm.isShowing)
        assertTrue(v<CheckBox>(R.id.cb_agree).isChecked)
        waitFor("unpaid toast") { toast == "已取消支付" }
    }

    @Test
    fun cardSelectionAndPaySwitches() {
        Constant.enableWxPay = true; Constant.enableAliPay = false // an init answer with open_alipay 0
        open()
        assertFalse(v<View>(R.id.rb_alipay).isShown)
        Constant.enableWxPay = false; Constant.enableAliPay = true // open_wxpay 0: hidden after the cards load, for vip 99 too
        open()
        assertFalse(v<View>(R.id.rb_wxpay).isShown)
        // Switching cards must not bring the WeChat radio back while WeChat is disabled.
        tap(2); tap(0)
        assertFalse(v<View>(R.id.rb_wxpay).isShown)
        // From here on, the real init answer and a logged-in user give both pay methods, with the
        // year card as the default.
        runInitCall()
        loginNewUser()
        open()
        // The default year card sets the pay label to 98.00. Tapping the month card changes it to
        // 29.90.
        assertEquals("确认协议并支付\u00a598.00元", payText)
        tap(0)
        assertEquals(listOf(0), selected())
        assertEquals("确认协议并支付\u00a529.90元", payText)
        // Writes a marker text into the label to show whether the next tap rewrites it.
        v<TextView>(R.id.tv_pay).text = "-"
        tap(0) // the selected card again: nothing changes, the listener is not called
        assertEquals(listOf(0), selected())
        assertEquals("-", payText)
        tap(2) // vip 99: WeChat hidden, Alipay forced (the WeChat radio was checked)
        assertEquals(listOf(2), selected())
        assertTrue(v<View>(R.id.tv_one_tip).isShown)
        assertFalse(v<View>(R.id.rb_wxpay).isShown)
        assertTrue(v<RadioButton>(R.id.rb_alipay).isChecked)
        assertEquals("1分钱开通超级会员试用", payText)
        // Ticking the agreement first skips the confirm dialog, so the tap goes straight to
        // payment.
        v<CheckBox>(R.id.cb_agree).isChecked = true
        v<View>(R.id.tv_pay).click()
        waitFor("unpaid toast") { toast == "已取消支付" }
    }

    @Test
    fun alipayResultCodes() {
        act = launch(PeriodVipActivity::class.java).get()
        // Posts to the page's uiHandler what an Alipay result delivers: a message with the given
        // what and a map holding resultStatus, result and memo. idleFor(0) then runs the queued
        // handling.
        fun answer(what: Int, status: String) {
            act.uiHandler!!.sendMessage(Message.obtain().apply {
                this.what = what; obj = mutableMapOf("resultStatus" to status, "result" to "", "memo" to "")
            })
            idleFor(0)
        }
        // Each non-success resultStatus maps to its own toast. The status is passed as the
        // assertion message, so a failure names the code.
        mapOf("8000" to "服务繁忙，请稍后查看结果！", "4000" to "支付失败，请稍后重试！", "5000" to "请勿重复提交",
            "6001" to "已取消支付", "6002" to "网络异常，请稍后重试", "6004" to "连接中断，请联系客服",
            "7000" to "支付异常，请联系客服").forEach { (status, text) ->
            answer(200, status)
            assertEquals(status, text, toast)
        }
        val shown = ShadowToast.shownToastCount()
        answer(100, "9000") // not a pay result
        assertEquals(shown, ShadowToast.shownToastCount())
        // Status 9000 with what 200 toasts success. The page stays open at first and is finishing
        // only after 1.5 s of fake time.
        answer(200, "9000")
        assertEquals("支付成功！", toast)
        assertFalse(act.isFinishing)
        idleFor(1500)
        assertTrue(act.isFinishing)
    }

    @Test
    fun wechatPayAnswers() {
        act = launch(PeriodVipActivity::class.java).get()
        for ((code, text) in listOf(-2 to "支付取消", -1 to "支付异常，请检查网络", 0 to "支付成功")) {
            // Each errCode is delivered as WeChat's pay response (command 5) to
            // WXPayEntryActivity, which toasts the matching text and finishes itself. The last
            // answer is success, after which the VIP page finishes 1.5 s later.
            val entry = launch(WXPayEntryActivity::class.java, wxAnswer(WXPayEntryActivity::class.java, PayResp().apply { errCode = code }, 5)).get()
            assertEquals(text, toast)
            assertTrue(entry.isFinishing)
        }
        assertFalse(act.isFinishing)
        idleFor(1500)
        assertTrue(act.isFinishing)
    }

    @Test
    fun couponBuysForNonVipAndUpgradesForVip() {
        loginNewUser()
        open()
        // The coupon dialog comes up one second after the page opens.
        idleFor(1000)
        var coupon = ShadowDialog.getLatestDialog()
        // A lambda, so it reads the current coupon after the variable is reassigned below.
        val use = { coupon.findViewById<ImageView>(R.id.iv_now_use) }
        assertEquals(R.mipmap.img_now_use, shadowOf(use().drawable).createdFromResId)
        // For a non-VIP the button buys: it closes the dialog and ticks the agreement.
        use().click()
        assertFalse(coupon.isShowing)
        assertTrue(v<CheckBox>(R.id.cb_agree).isChecked)

        // A month VIP gets the upgrade button and the other coupon image instead.
        signedInUser(1)
        open()
        idleFor(1000)
        coupon = ShadowDialog.getLatestDialog()
        assertEquals(R.mipmap.img_btn_now_upgrade, shadowOf(use().drawable).createdFromResId)
        assertEquals(R.mipmap.img_vip_coupon2, shadowOf(coupon.findViewById<ImageView>(R.id.iv_ac).drawable).createdFromResId)
    }

    @Test
    fun firstBackOffersLimitedDealAndGrabPaysDefaultCard() {
        runInitCall()
        loginNewUser()
        open()
        v<View>(R.id.rb_alipay).click()
        tap(0)
        // Three seconds pass before back is pressed, so the limited-offer dialog starts at
        // 02:59:57 and reads 02:58:56 after another 61 s.
        idleFor(3000)
        act.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as VipLimitDialog
        fun shown() = listOf(R.id.tv_timer_hour, R.id.tv_timer_minute, R.id.tv_timer_second)
            .joinToString(":") { dialog.findViewById<TextView>(it).text }
        assertEquals("02:59:57", shown())
        idleFor(61_000)
        assertEquals("02:58:56", shown())
        // near the end (3 h would take minutes to idle through): the count stops at zeros, never negative
        val left = PeriodVipActivity::class.java.getDeclaredField("timer_time").apply { isAccessible = true }
        // Sets the page's private timer_time by reflection to 2, so the last seconds run out
        // within 5 s of fake time.
        left.setInt(act, 2)
        idleFor(5000)
        assertEquals("00:00:00", shown())
        // The field ends one step below zero, at -1, while both the dialog and the card timer show
        // zeros.
        assertEquals(-1, left.getInt(act))
        assertEquals("限时：00:00:00", card(1).findViewById<TextView>(R.id.tv_timer).text)
        // Grab closes the dialog and pays with the year card selected, even though the month card
        // was tapped earlier. Alipay stays as the pay method.
        dialog.findViewById<View>(R.id.iv_grab).click()
        waitFor { true }
        assertFalse(dialog.isShowing)
        assertEquals(listOf(1), selected())
        waitFor("unpaid toast") { toast == "已取消支付" }
        // The second back press finishes the page.
        act.onBackPressed()
        assertTrue(act.isFinishing)
    }

    @Test
    fun closingLimitedOfferLeavesToFoundTab() {
        // MainActivity is opened on the mine tab first, so the tab change caused by closing the
        // offer can be seen.
        val main = launch(MainActivity::class.java).get()
        main.findViewById<View>(R.id.navigation_mine).click()
        val nav = main.findViewById<BottomNavigationView>(R.id.navigationView)
        assertEquals(R.id.navigation_mine, nav.selectedItemId)
        open().onBackPressed()
        (ShadowDialog.getLatestDialog() as VipLimitDialog).findViewById<View>(R.id.iv_close).click()
        // Closing the offer switches the main screen to the found tab and finishes the VIP page.
        assertEquals(R.id.navigation_found, nav.selectedItemId)
        assertTrue(act.isFinishing)
    }
}
