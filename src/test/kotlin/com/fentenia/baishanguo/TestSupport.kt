package com.fentenia.baishanguo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/**
 * Base of the Robolectric tests: the stub server runs on a free port for the whole JVM and the app's
 * settings (system properties read by Constant) point at it before the first MyApplication starts.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            if (!::server.isInitialized) {
                server = StubServer.start(0)
                val host = "http://127.0.0.1:${server.port()}/"
                System.setProperty("app.server", host)
                System.setProperty("wx.api", host)
            }
        }
    }

    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    /** Runs the main looper (and delayed tasks up to [ms] ahead) until [cond] holds; network replies arrive meanwhile. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 8000, stepMs: Long = 0, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The next screen the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).setup()

    /** Logs a new user in on the stub server (as the app's login call does) and makes them the app's user. */
    fun loginNewUser(openid: String = "o" + System.nanoTime()): StubServer.User {
        val body = FormBody.Builder().add("openid", openid).add("unionid", "u$openid")
            .add("nickname", "n").add("headimgurl", "").build()
        val json = OkHttpClient().newCall(Request.Builder().url(Constant.appServerHost + "api/user/login").post(body).build())
            .execute().use { it.body!!.string() }
        val token = Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(json)!!.groupValues[1]
        UserManager.login(token)
        return server.userByToken(token)
    }

    /** Makes the server's user VIP (level 1 month, 2 year, 3 forever) for a day. */
    fun StubServer.User.makeVip(level: Int) {
        vip = level; vip_level = level; number = "VIP$level"
        vip_end_time = System.currentTimeMillis() / 1000 + 86400
    }

    fun View.click() = performClick()
}
