/*
 * Runs a local HTTP server for the app's requests during Robolectric tests and gives the tests
 * helpers around it. The constructor installs a dispatcher that records each request and answers
 * it from the answers map by path. It then starts the server on a free port and puts the server's
 * base URL into a system property. Tests then start the app, call waitUntil to let the callbacks
 * run, read what was sent through bodies, and call shutdown when done.
 */
package com.belranix.vyrtrack

import android.content.Context
import android.os.Looper
import com.belranix.vyrtrack.model.retrofit.RetrofitClient
import com.belranix.vyrtrack.util.Function
import devicekeystore.AndroidKeyStoreStandIn
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf

/**
 * Test side of the tracking API: a MockWebServer on 127.0.0.1 that answers each path ("login",
 * "device/history", ...) with the JSON given for it (404 for others), with the app pointed at it.
 */
class TestApi(answers: Map<String, String>) {
    val server = MockWebServer()
    val answers = answers.toMutableMap()
    /**
     * A thread-safe list, because the dispatcher adds to it on the server's thread while the test
     * reads it on its own.
     */
    val requests = java.util.concurrent.CopyOnWriteArrayList<RecordedRequest>()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                // The key is the path without its leading slash, so "/device/history" looks up
                // "device/history"; a query string would stay part of the key. The map is read on
                // every request, so entries changed after construction apply at once.
                val body = this@TestApi.answers[request.path!!.trimStart('/')]
                return if (body == null) MockResponse().setResponseCode(404) else MockResponse().setBody(body)
            }
        }
        // Port 0 lets the system choose a free port.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.url("/").toString())
    }

    /** The bodies sent to path, in order. */
    fun bodies(path: String): List<String> =
        requests.filter { it.path!!.trimStart('/') == path }.map { it.body.clone().readUtf8() }

    /**
     * Stops the server; a test calls this after each case so the port and its thread are released.
     */
    fun shutdown() = server.shutdown()

    companion object {
        // The device's keystore, which the app's stored password needs
        init {
            // Runs once, when the companion is first used, so the keystore is in place before
            // signIn encrypts the password.
            AndroidKeyStoreStandIn.install()
        }

        /** {"status":"OK","msg":"","data":data} */
        fun ok(data: String) = """{"status":"OK","msg":"","data":$data}"""

        /** Runs the main looper until done() holds, waiting for answers from the server thread. */
        fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
            // Example: the default 5000 ms at about 10 ms per round allows roughly 500 attempts.
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                // The condition is checked after each idle, so a single pass is enough when
                // nothing is pending; once the deadline passes it throws IllegalStateException.
                check(System.currentTimeMillis() < end) { "timed out waiting" }
                Thread.sleep(10)
            }
        }

        /** A signed-in session, as LoginActivity stores it. */
        fun signIn(context: Context) {
            // commit() writes synchronously, so the session is stored before MainActivity is
            // built.
            context.getSharedPreferences("LOGIN_DATA", Context.MODE_PRIVATE).edit()
                .putBoolean("isActive", true).putString("account", "demo").putString("user", "ana")
                .putString("password", Function().encryptPassword("secret")).putString("user_description", "Ana")
                .putBoolean("SP_OPT_ENABLE_NOTIFICATIONS", true).commit()
        }
    }
}
