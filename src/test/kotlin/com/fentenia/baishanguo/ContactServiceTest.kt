/*
 * Checks the contact screen after runInitCall: each of the three service numbers is shown with its
 * dashes and, when tapped, starts a dial intent. The email row copies its text to the clipboard
 * and shows a toast.
 */
package com.fentenia.baishanguo

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.fentenia.baishanguo.ui.mine.ContactServiceActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ContactServiceTest : AppTest() {

    @Test
    fun numbersDialWithoutDashesAndEmailIsCopied() {
        runInitCall()
        val act = launch(ContactServiceActivity::class.java).get()
        for ((id, number) in listOf(R.id.tv_service_mobile to "400-820-1314", R.id.tv_complain_mobile to "400-820-1315",
                R.id.tv_after_sale_mobile to "400-820-1316")) {
            val tv = act.findViewById<TextView>(id)
            assertEquals(number, tv.text.toString())
            tv.click()
            // The !! fails the test when a tap started nothing.
            val dial = nextStarted()!!
            assertEquals(Intent.ACTION_DIAL, dial.action)
            // The dial data drops the dashes, so "400-820-1314" has to arrive as "tel:4008201314".
            assertEquals("tel:" + number.replace("-", ""), dial.dataString)
        }
        val email = act.findViewById<TextView>(R.id.tv_email)
        assertEquals("service@baishanguo.example", email.text.toString())
        email.click()
        val clip = (act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("service@baishanguo.example", clip.getItemAt(0).text.toString())
        // The toast text confirms that the copy succeeded.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }
}
