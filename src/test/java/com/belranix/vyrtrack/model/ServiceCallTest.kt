/*
 * Checks how FleetsService turns server answers into its ICallback through the app's real Retrofit
 * stack. A normal list becomes onSuccess. An ERROR status, an HTTP failure, a dropped connection
 * and an empty data list each reach onFailed with their own status. A second test checks that the
 * stored session fields are added to the request body beside the caller's own.
 */
package com.belranix.vyrtrack.model

import com.belranix.vyrtrack.TestApi
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.data.FleetData
import com.belranix.vyrtrack.model.service.FleetsService
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** How a service turns the API's answer into its callback, through the real RetrofitClient. */
@RunWith(RobolectricTestRunner::class)
class ServiceCallTest {

    private val context = RuntimeEnvironment.getApplication()

    /** What FleetsService answers when the server sends response to "fleets". */
    private fun answer(response: MockResponse): String {
        val api = TestApi(emptyMap())
        // Replacing the dispatcher ignores the path and sends this one response to every request.
        api.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = response
        }
        var result: String? = null
        FleetsService().getFleets(context, JSONObject(), object : ICallback<List<FleetData>> {
            override fun onSuccess(result: List<FleetData>) { set("ok:" + result.joinToString { it.desc }) }
            override fun onFailed(status: String) = set(status)
            fun set(value: String) { result = value }
        })
        // The callback arrives asynchronously, so the server is shut down only after a result is
        // set.
        TestApi.waitUntil { result != null }
        api.shutdown()
        return result!!
    }

    @Test
    fun answersBecomeResultsOrErrorCodes() {
        TestApi.signIn(context)
        assertEquals("ok:Reparto",
            answer(MockResponse().setBody(TestApi.ok("""[{"id":"1","desc":"Reparto","deviceCount":"2"}]"""))))
        // An ERROR status passes the server's msg through as the failure status.
        assertEquals("Sesión no válida",
            answer(MockResponse().setBody("""{"status":"ERROR","msg":"Sesión no válida","data":null}""")))
        assertEquals("error_response", answer(MockResponse().setResponseCode(500)))
        assertEquals("error_exception", answer(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)))
        // An OK answer with an empty list fails as "error_data" rather than succeeding with
        // nothing.
        assertEquals("error_data", answer(MockResponse().setBody(TestApi.ok("[]"))))
    }

    @Test
    fun theStoredSessionGoesWithEveryCall() {
        TestApi.signIn(context)
        val api = TestApi(mapOf("fleets" to TestApi.ok("[]")))
        var done = false
        FleetsService().getFleets(context, JSONObject().put("fleet", "7"), object : ICallback<List<FleetData>> {
            override fun onSuccess(result: List<FleetData>) { done = true }
            override fun onFailed(status: String) { done = true }
        })
        TestApi.waitUntil { done }
        val body = JSONObject(api.bodies("fleets").single())
        // Account, user and password are the values signIn stored, merged with the fleet the
        // caller gave.
        assertEquals(listOf("demo", "ana", "secret", "7"),
            listOf("account", "user", "password", "fleet").map { body.getString(it) })
        api.shutdown()
    }
}
