package com.fentenia.baishanguo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.Utils
import com.fentenia.baishanguo.ui.MainActivity
import com.fentenia.baishanguo.ui.user.PeriodVipActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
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
 * utilcodex keeps the first test's Application for the whole JVM (a device sets it through the
 * merged manifest's provider), so each test binds it to its own app; screens launched with [launch]
 * are destroyed after the test, taking their Bus and LiveData listeners with them.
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
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun bindUtils() = Utils.init(app)

    @After
    fun closeScreens() = opened.asReversed().forEach { it.pause().stop().destroy() }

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
            .also { opened += it }

    /** The next screen of class [cls] that the app started (others started meanwhile are passed over). */
    fun started(cls: Class<*>): Intent {
        var i: Intent? = null
        waitFor(cls.simpleName) { i = nextStarted(); i?.component?.className == cls.name }
        return i!!
    }

    /** startWithHome's two screens; Robolectric records startActivities from an activity in reverse order. */
    val periodVipOverMain = setOf(MainActivity::class.java.name, PeriodVipActivity::class.java.name)

    fun startedPair(): Set<String?> {
        val got = mutableSetOf<String?>()
        waitFor("two screens") { nextStarted()?.let { got += it.component?.className }; got.size == 2 }
        return got
    }

    /** The WeChat app's answer [resp] (command 1 auth, 5 pay) as the OpenSDK's handleIntent accepts it. */
    fun wxAnswer(cls: Class<out Activity>, resp: BaseResp, command: Int): Intent {
        val content = "weixin://sendresp"; val pkg = "com.tencent.mm"
        return Intent(app, cls).putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0)
            .putExtra("_mmessage_appPackage", pkg)
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0, pkg))
            .putExtra("_wxapi_command_type", command)
    }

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

    /** A new server user logged in and refreshed once (then made VIP [level] on the server and refreshed again). */
    fun signedInUser(level: Int = 0): StubServer.User {
        val user = loginNewUser()
        waitFor("user refresh") { UserManager.mCurrentUser.value?.number != null }
        if (level > 0) {
            user.makeVip(level)
            UserManager.updateUserInfo()
            waitFor("VIP refresh") { UserManager.mCurrentUser.value?.vip_level == level }
        }
        return user
    }

    fun View.click() = performClick()
}
