/*
 * Covers the first launch with ads turned off on the stub server. The protocol dialog appears
 * after init has already loaded the service number, and agreeing stores the protocol state,
 * finishes the splash and starts login.
 */
package com.fentenia.baishanguo

import com.fentenia.baishanguo.dialog.UserProtocolDialog
import com.fentenia.baishanguo.ui.SplashActivity
import com.fentenia.baishanguo.ui.user.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class LaunchTest : AppTest() {

    @Test
    fun firstLaunchWithAdsOffAgreesThenReachesLoginOnce() {
        // The finally block sets open_ad back to 1 even when an assertion fails.
        server.init().addProperty("open_ad", 0)
        try {
            val splash = launch(SplashActivity::class.java).get()
            waitFor("protocol dialog") { ShadowDialog.getLatestDialog() is UserProtocolDialog }
            assertEquals("400-820-1314", Constant.contact_service)
            ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_ok).performClick()
            started(LoginActivity::class.java)
            assertTrue(UserManager.getUserProtocolState())
            assertTrue(splash.isFinishing)
            // Five more seconds of idling must start nothing else, so login is reached only once.
            idleFor(5000)
            assertNull(nextStarted())
        } finally {
            server.init().addProperty("open_ad", 1)
        }
    }
}
