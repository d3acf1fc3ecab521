/*
 * Checks the app's two HTTP layers against the local stub server. The first is the Retrofit
 * service, whose calls return LiveData holding a BaseResponse. The second is the callback-style
 * HttpServer2 helpers. Each test sends a request and then runs the main looper through waitFor
 * until the LiveData value or the callback arrives, so replies from OkHttp threads get delivered.
 * Failure paths use two targets: a path the stub does not serve, which gives a 404, and
 * closedHost, a port that was free a moment earlier, which gives a connection error with no HTTP
 * status.
 */
package com.fentenia.baishanguo

import androidx.lifecycle.LiveData
import com.fentenia.baishanguo.network.Api
import com.fentenia.baishanguo.network.HttpServer
import com.fentenia.baishanguo.network.HttpServer2
import com.fentenia.baishanguo.network.MyInterceptor
import com.fentenia.baishanguo.network.MyInterceptor2
import com.talredex.baselib.network.BaseResponse
import com.talredex.baselib.network.BaseRetrofit
import com.talredex.baselib.network.MyLiveData
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class NetworkTest : AppTest() {

    private val host get() = Constant.appServerHost
    /**
     * Binding port 0 makes the OS pick a free local port. The socket is closed at once and only
     * the number is kept, so normally nothing listens there afterwards. Because the property is
     * lazy, each test instance keeps one port.
     */
    private val closedHost by lazy { "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/" }

    /**
     * Observes forever and runs the main looper until the first non-null value arrives, then
     * returns it. The observer is never removed. A LiveData that only ever posts null makes
     * waitFor time out after its default 8 s.
     */
    private fun <T> LiveData<T>.answer(): T {
        var got: T? = null
        observeForever { got = it }
        waitFor("answer") { got != null }
        return got!!
    }

    /**
     * Builds a fresh service for the Api interface aimed at base, with MyInterceptor added, so the
     * same calls can be pointed at a missing path or a closed port.
     */
    private fun api(base: String) = BaseRetrofit(Api::class.java).setHost(base).addInterceptor(MyInterceptor()).init().getServer()

    @Test
    fun liveDataCarriesTheBodyOrAFailureCode() {
        val init = HttpServer.instance.postInit().answer()
        assertEquals(200, init.code)
        assertEquals("service@baishanguo.example", init.data?.email)

        // The missing/ prefix sends postInit to a URL the stub answers with 404. The status comes
        // back as the response code, and the app also shows a toast carrying it.
        val missing = api(host + "missing/").postInit().answer()
        assertEquals(404, missing.code)
        assertTrue(ShadowToast.showedToast("请求错误（404）"))

        // A refused connection has no HTTP status, so the code is -1 and msg carries the exception
        // text.
        val refused = api(closedHost).postInit().answer()
        assertEquals(-1, refused.code)
        assertTrue(refused.msg!!.isNotEmpty())
    }

    @Test
    fun liveDataCallbacksRunAndAFailureWithoutMessageIsPosted() {
        // Registers the success, error and completed callbacks of MyLiveData and records their
        // order, then waits for both the value and completed. CopyOnWriteArrayList lets waitFor
        // read the list while a callback appends to it.
        fun <T> LiveData<T>.callbacks(): Pair<T, String> {
            val seen = CopyOnWriteArrayList<String>()
            (this as MyLiveData<T>).success { seen += "success" }.error { seen += "error" }.completed { seen += "completed" }
            val got = answer()
            waitFor("completed") { "completed" in seen }
            return got to seen.joinToString()
        }
        assertEquals("success, completed", HttpServer.instance.postInit().callbacks().second)
        val (missing, missingSeen) = api(host + "missing/").postInit().callbacks()
        assertEquals(404 to "error, completed", missing.code to missingSeen)

        // An interceptor that throws a bare IOException gives no message. The posted BaseResponse
        // then has code -1 with null msg and data, yet error and completed must still fire.
        val noMessage = BaseRetrofit(Api::class.java).setHost(host).addInterceptor(Interceptor { throw IOException() })
            .init().getServer().postInit().callbacks()
        assertEquals(BaseResponse(-1, null, null) to "error, completed", noMessage)
    }

    @Test
    fun interceptor2PassesABodyThatIsNotJson() {
        // MyInterceptor2 runs first. The second interceptor answers every request itself with a
        // 200 HTML body, so no network call is made. The assertion then shows that MyInterceptor2
        // passes a non-JSON body through unchanged.
        val client = OkHttpClient.Builder().addInterceptor(MyInterceptor2()).addInterceptor {
            Response.Builder().request(it.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("<html>busy</html>".toResponseBody()).build()
        }.build()
        val body = client.newCall(Request.Builder().url(host + "api/init").build()).execute().use { it.body!!.string() }
        assertEquals("<html>busy</html>", body)
    }

    @Test
    fun httpServer2ReportsStatusAndBody() {
        // Turns an HttpServer2 callback call into a Triple of ok flag, HTTP code and body. The
        // response is read and closed inside the callback. Code and body stay null when no
        // Response was given.
        fun call(send: ((Boolean, okhttp3.Response?) -> Unit) -> Unit): Triple<Boolean, Int?, String?> {
            var got: Triple<Boolean, Int?, String?>? = null
            send { ok, r -> got = Triple(ok, r?.code, r?.use { it.body?.string() }) }
            waitFor("callback") { got != null }
            return got!!
        }
        val posted = call { HttpServer2.postJson(host + "api/init", "{}", it) }
        assertTrue(posted.first)
        assertTrue(posted.third!!.contains("400-820-1314"))

        // The same path answered by GET gives a 404 and ok false, unlike the POST above.
        val get = call { HttpServer2.get(host + "api/init", it) }
        assertEquals(false to 404, get.first to get.second)
        // A refused connection calls back with ok false and no Response at all.
        val refused = call { HttpServer2.get(closedHost + "api/init", it) }
        assertFalse(refused.first)
        assertNull(refused.second)

        // A real file with content is needed because uploadFile takes a path. The stub has no
        // api/upload route, so a 404 whose body says not found is expected.
        val file = File.createTempFile("upload", ".txt").apply { writeText("hello"); deleteOnExit() }
        val upload = call { HttpServer2.uploadFile(host + "api/upload", file.path, it) }
        assertEquals(false to 404, upload.first to upload.second)
        assertTrue(upload.third!!.contains("not found"))
    }
}
