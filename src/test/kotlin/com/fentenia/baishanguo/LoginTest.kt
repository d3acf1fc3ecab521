/*
 * Covers the login screen and the WeChat auth round trip against the stub server. deliverAuth
 * launches WXEntryActivity with a SendAuth.Resp built by wxAnswer, the way WeChat hands back its
 * answer. The first test goes from the protocol checkbox and the phone-state permission prompt to
 * a saved token and the next screens. The second test checks the two protocol links and two ways
 * auth can fail.
 */
package com.fentenia.baishanguo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.fentenia.baishanguo.ui.MainActivity
import com.fentenia.baishanguo.ui.user.LoginActivity
import com.fentenia.baishanguo.wxapi.WXEntryActivity
import com.talredex.baselib.ui.BrowserActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {

    /** WeChat's answer to the auth request, as the WeChat app delivers it to WXEntryActivity. */
    private fun deliverAuth(code: String?, errCode: Int = 0) = launch(WXEntryActivity::class.java,
        wxAnswer(WXEntryActivity::class.java, SendAuth.Resp().apply { this.code = code; this.errCode = errCode }, 1))

    @Test
    fun wechatLoginEndsOnPeriodVipOverMain() {
        val ctl = launch(LoginActivity::class.java)
        val login = ctl.get()
        login.findViewById<View>(R.id.wx_login).click()
        // Tapping login before the box is checked only shows this toast.
        assertEquals("请认真阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())

        val box = login.findViewById<CheckBox>(R.id.cb_protocol)
        box.click()
        // Checking the box requests READ_PHONE_STATE and shows the description, and a denial hides
        // it again.
        val asked = shadowOf(login).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.READ_PHONE_STATE), asked.requestedPermissions)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.tv_permission_desc).visibility)
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idleFor(0)
        assertEquals(View.GONE, login.findViewById<View>(R.id.tv_permission_desc).visibility)
        box.click(); box.click()
        assertTrue(box.isChecked)
        // Checking the box again does not ask a second time, because the last recorded request is
        // still the same object.
        assertSame(asked, shadowOf(login).lastRequestedPermission)

        login.findViewById<View>(R.id.wx_login).click()
        assertTrue(UserManager.getUserProtocolState())
        // This clear lets startedPair see only what the auth answer starts.
        shadowOf(app).clearNextStartedActivities() // the permission request
        deliverAuth("code-" + System.nanoTime())
        // A new user ends on PeriodVip over Main, and the login screen finishes.
        assertEquals(periodVipOverMain, startedPair())
        assertTrue(login.isFinishing)
        val token = UserManager.getToken()
        // The stub server knows the saved token.
        assertTrue(server.userByToken(token) != null)
        // The follow-up user refresh must keep the same token, and the user_info saved in MMKV
        // holds it.
        waitFor("user refresh") { UserManager.mCurrentUser.value?.nickname?.startsWith("微信用户") == true }
        assertEquals(token, UserManager.getToken())
        assertTrue(MMKV.defaultMMKV().decodeString("user_info")!!.contains(token))
        shadowOf(app).clearNextStartedActivities()

        // Logged in: the login screen moves on to Main after 1 s.
        launch(LoginActivity::class.java)
        // Checks the 1 s delay from both sides: nothing has started at 900 ms, and Main has
        // started by 1100 ms.
        idleFor(900)
        assertNull(nextStarted())
        idleFor(200)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun failedAuthToastsAndLinksOpenBrowser() {
        val ctl = launch(LoginActivity::class.java)
        val text = ctl.get().findViewById<TextView>(R.id.tv_protocol).text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        // Two clickable spans each open BrowserActivity. The url ends in userAgree for the first
        // and privacyAgree for the second.
        assertEquals(2, links.size)
        val pages = links.map { link ->
            link.onClick(ctl.get().findViewById<View>(R.id.tv_protocol))
            nextStarted()!!.also { assertEquals(BrowserActivity::class.java.name, it.component?.className) }
                .getStringExtra("url")!!.substringAfterLast('/')
        }
        assertEquals(listOf("userAgree", "privacyAgree"), pages)

        // A denied auth with no code ends in the failure toast.
        deliverAuth(null, com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_AUTH_DENIED)
        waitFor("declined") { ShadowToast.showedToast("微信授权失败") }
        ShadowToast.reset()
        // A code already spent is refused by WeChat's web API.
        val code = "used-" + System.nanoTime()
        // Exchanging the code once here spends it, so the app's own exchange of the same code
        // fails.
        OkHttpClient().newCall(Request.Builder().url("${Constant.wxApiHost}sns/oauth2/access_token?code=$code").build())
            .execute().close()
        deliverAuth(code)
        waitFor("bad code") { ShadowToast.showedToast("微信授权失败") }
        // After the failure the initial layout stays visible and no token is stored.
        assertEquals(View.VISIBLE, ctl.get().findViewById<View>(R.id.layout_init).visibility)
        assertEquals("", UserManager.getToken())
    }
}
