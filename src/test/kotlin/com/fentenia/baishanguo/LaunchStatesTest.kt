package com.fentenia.baishanguo

import android.widget.TextView
import com.fentenia.baishanguo.dialog.UserProtocolDialog
import com.fentenia.baishanguo.ui.MainActivity
import com.fentenia.baishanguo.ui.SplashActivity
import com.fentenia.baishanguo.ui.user.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Launch paths after the first agree (LaunchTest): decline, the splash ad, and the next screen by user state. */
class LaunchStatesTest : AppTest() {

    @Test
    fun declineClosesTheSplash() {
        val splash = launch(SplashActivity::class.java).get()
        waitFor("protocol dialog") { ShadowDialog.getLatestDialog() is UserProtocolDialog }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_cancel).click()
        assertTrue(splash.isFinishing)
        assertFalse(UserManager.getUserProtocolState())
        idleFor(5000)
        assertNull(nextStarted())
    }

    @Test
    fun returningUsersSeeTheAdThenTheirScreen() {
        UserManager.setUserProtocolState(true)
        val user = signedInUser()

        // Non-VIP: the ad closes by itself after 3 s, then PeriodVip over Main.
        var ad = splashAd()
        assertNull(nextStarted())
        idleFor(3000)
        assertTrue((ad.context as SplashActivity).isFinishing)
        assertEquals(periodVipOverMain, startedPair())

        // Forever VIP: a tap on the ad skips it, then Main alone.
        user.makeVip(3)
        UserManager.updateUserInfo()
        waitFor("forever VIP") { UserManager.isForeverVip() }
        ad = splashAd()
        ad.click()
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertNull(nextStarted())
    }

    @Test
    fun failedInitGoesOnWithoutAnAd() {
        UserManager.setUserProtocolState(true)
        val port = server.port()
        server.stop()
        try {
            val splash = launch(SplashActivity::class.java).get()
            started(LoginActivity::class.java)
            assertTrue(splash.isFinishing)
        } finally {
            server = StubServer.start(port)
        }
    }

    /** Launches the splash of a returning user and waits for the ad in splashContainer. */
    private fun splashAd(): TextView {
        val splash = launch(SplashActivity::class.java).get()
        val container = splash.findViewById<android.view.ViewGroup>(R.id.splashContainer)
        waitFor("splash ad") { (container.getChildAt(0) as? TextView)?.text == "广告" }
        assertEquals(1, container.childCount)
        assertFalse(splash.isFinishing)
        return container.getChildAt(0) as TextView
    }
}
