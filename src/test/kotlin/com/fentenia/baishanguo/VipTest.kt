/*
 * Buys on VipActivity twice. First it pays with Alipay, which shows the agreement confirm dialog
 * first and ends with the cancel toast. Then it pays with WeChat, whose answer is delivered to
 * WXPayEntryActivity in the form the WeChat app sends. The year card in the middle is selected by
 * default. A paid answer toasts success, and the page finishes after 1.5 s of fake time.
 */
package com.fentenia.baishanguo

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fentenia.baishanguo.dialog.VipProtocolConfirmDialog
import com.fentenia.baishanguo.ui.user.VipActivity
import com.fentenia.baishanguo.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class VipTest : AppTest() {

    @Test
    fun buyOnVipPageWithAlipayThenWechat() {
        runInitCall()
        loginNewUser()
        val act = launch(VipActivity::class.java).get()
        val rv = act.findViewById<RecyclerView>(R.id.recyclerView)
        // The cards arrive from the server, so the test waits until all three view holders exist.
        waitFor("cards") { rv.findViewHolderForAdapterPosition(2) != null }
        val cards = (0..2).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("月卡", "年卡", "永久卡"), cards.map { it.findViewById<TextView>(R.id.tv_title).text })
        assertEquals(listOf(false, true, false), cards.map { it.findViewById<View>(R.id.rootParent).isSelected })

        // Alipay with the agreement unticked: confirm dialog, then the unpaid answer
        act.findViewById<View>(R.id.rb_alipay).click()
        act.findViewById<View>(R.id.tv_pay).click()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm is VipProtocolConfirmDialog && confirm.isShowing)
        confirm.findViewById<View>(R.id.tv_confirm).click()
        assertFalse(confirm.isShowing)
        assertTrue(act.findViewById<CheckBox>(R.id.cb_agree).isChecked)
        waitFor("unpaid toast") { ShadowToast.getTextOfLatestToast() == "已取消支付" }

        // WeChat: the order goes out, WeChat answers paid, the page closes
        act.findViewById<View>(R.id.rb_wxpay).click()
        act.findViewById<View>(R.id.tv_pay).click()
        // Waits for the dialog shown during the order request to close before the WeChat answer is
        // delivered.
        waitFor("pay order") { !ShadowDialog.getLatestDialog().isShowing }
        launch(WXPayEntryActivity::class.java, wxAnswer(WXPayEntryActivity::class.java, PayResp().apply { errCode = 0 }, 5))
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertFalse(act.isFinishing)
        idleFor(1500)
        assertTrue(act.isFinishing)
    }
}
