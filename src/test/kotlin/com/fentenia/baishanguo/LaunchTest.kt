package com.fentenia.baishanguo

import com.fentenia.baishanguo.dialog.UserProtocolDialog
import com.fentenia.baishanguo.ui.MainActivity
import com.fentenia.baishanguo.ui.SplashActivity
import com.fentenia.baishanguo.ui.user.LoginActivity
import com.fentenia.baishanguo.ui.user.PeriodVipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class LaunchTest : AppTest() {

    @Test
    fun firstLaunchAgreesThenReachesLogin() {
        val splash = launch(SplashActivity::class.java).get()
        waitFor("protocol dialog") { ShadowDialog.getLatestDialog() is UserProtocolDialog }
        assertEquals("400-820-1314", Constant.contact_service)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_ok).performClick()
        waitFor("login screen", stepMs = 200) { nextStarted()?.component?.className == LoginActivity::class.java.name }
        assertTrue(UserManager.getUserProtocolState())
        assertTrue(splash.isFinishing)
    }
}
