package com.fentenia.baishanguo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.fentenia.baishanguo.ui.SplashActivity
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * The start (README): Robolectric hosts the app. It starts the stub server on the port that the
 * app's settings name (unless one already runs there), launches SplashActivity, launches each
 * screen that the app asks for and prints each screen and dialog that it reaches.
 * -Dagree=true answers the first-launch protocol dialog with "agree" as a user would.
 * Not a test: surefire runs it only when named (mvn test -Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val port = Regex(":(\\d+)").find(Constant.appServerHost)?.groupValues?.get(1)?.toInt() ?: 18765
        val server = try { StubServer.start(port) } catch (e: java.io.IOException) { null }
        println("start: app server ${Constant.appServerHost}" + if (server == null) " (already running)" else " (stub server started)")
        var current: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("start: screen ${current.javaClass.simpleName}")
        var lastDialog: android.app.Dialog? = null
        var quiet = 0
        while (quiet < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            quiet++
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog !== lastDialog && dialog.isShowing) {
                lastDialog = dialog
                println("start: dialog ${dialog.javaClass.name.substringAfterLast('.')} over ${current.javaClass.simpleName}")
                if (System.getProperty("agree") == "true") dialog.findViewById<android.view.View>(R.id.tv_ok)?.performClick()
                quiet = 0
            }
            val next: Intent = shadowOf(current.application).nextStartedActivity ?: continue
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            current = Robolectric.buildActivity(cls, next).setup().get()
            println("start: screen ${cls.simpleName}")
            quiet = 0
        }
        server?.stop()
    }
}
