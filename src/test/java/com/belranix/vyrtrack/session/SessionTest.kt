/*
 * Robolectric tests that run the real LoginActivity and MainActivity against a TestApi given one
 * canned reply per endpoint. Each test then checks which activities were started, what sits in the
 * LOGIN_DATA preferences and which request bodies TestApi recorded. Results of a click or a start
 * do not all appear at once, so the tests wait with TestApi.waitUntil and move the main looper by
 * hand with idle or idleFor. Every test must assign api first, because tearDown uses it.
 */
package com.belranix.vyrtrack.session

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.belranix.americanetgps.R
import com.belranix.vyrtrack.TestApi
import com.belranix.vyrtrack.view.ui.activity.LoginActivity
import com.belranix.vyrtrack.view.ui.activity.MainActivity
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J1 sign-in, J2 session gate, J3 sign-out, J4 re-validation (J7: every start runs the update check). */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * The preferences file the app keeps its session in; Robolectric gives each test a fresh
     * application, so every test starts with it empty.
     */
    private val prefs = app.getSharedPreferences("LOGIN_DATA", Context.MODE_PRIVATE)
    private lateinit var api: TestApi

    /**
     * A test that never assigned api throws UninitializedPropertyAccessException here, so it is
     * reported as failed even when its assertions passed.
     */
    @After fun tearDown() = api.shutdown()

    /**
     * Pops the intents the activity has started, oldest first, until the queue is empty, and keeps
     * their target class names; because it pops them, a second call sees only intents started
     * after the first.
     */
    private fun started(activity: Activity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    /**
     * Creates, starts and resumes a LoginActivity, fills account, user and password, and clicks
     * the login button; callers wait for whatever the click leads to.
     */
    private fun signInWith(account: String, user: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_login_account).setText(account)
        login.findViewById<EditText>(R.id.et_login_username).setText(user)
        login.findViewById<EditText>(R.id.et_login_password).setText(password)
        login.findViewById<View>(R.id.rl_login_login).performClick()
        return login
    }

    @Test fun signInStoresSessionAndOpensMain() {
        api = TestApi(mapOf("login" to """{"status":"OK","msg":"","account":"demo","description":"Ana"}"""))
        val login = signInWith("demo", "ana", "secret")
        // Finishing marks the end of the sign-in, so the started list is read only after it and
        // must hold MainActivity and nothing else.
        TestApi.waitUntil { login.isFinishing }
        assertEquals(listOf(MainActivity::class.java.name), started(login))
        assertTrue(prefs.getBoolean("isActive", false) && prefs.getBoolean("SP_OPT_ENABLE_NOTIFICATIONS", false))
        assertEquals(listOf("demo", "ana", "Ana"), listOf("account", "user", "user_description").map { prefs.getString(it, null) })
        // The password is kept encrypted, and the next requests still send it as typed
        assertFalse(prefs.getString("password", "")!!.contains("secret"))
        // Starting MainActivity on the stored session brings the second login request;
        // destructuring takes the first two bodies, the form's and the one built from storage.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        TestApi.waitUntil { api.bodies("login").size == 2 }
        val (first, again) = api.bodies("login").map { JSONObject(it) }
        assertEquals(listOf("demo", "secret"), listOf(first["account"], again["password"]))
    }

    @Test fun refusedSignInShowsServerMessageAndEmptyAccountIsSysadmin() {
        api = TestApi(mapOf("login" to """{"status":"ERROR","msg":"Usuario o clave incorrectos"}"""))
        val login = signInWith("", "ana", "bad")
        TestApi.waitUntil { ShadowToast.getTextOfLatestToast() == "Usuario o clave incorrectos" }
        // An empty account field goes out as sysadmin, and single() also fails the test if the
        // form sent more than one request.
        assertEquals("sysadmin", JSONObject(api.bodies("login").single())["account"])
        assertFalse(login.isFinishing || prefs.getBoolean("isActive", false))
    }

    @Test fun incompleteFormIsNotSent() {
        api = TestApi(mapOf())
        // A password of one space counts as empty; the toast is read without waiting, so it must
        // appear during the click itself, and no login request may be made.
        signInWith("demo", "ana", " ")
        assertEquals("Completar formulario", ShadowToast.getTextOfLatestToast())
        assertTrue(api.bodies("login").isEmpty())
    }

    @Test fun gateSendsEachActivityOn() {
        api = TestApi(mapOf())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With empty preferences MainActivity finishes and sends the user to LoginActivity.
        assertTrue(main.isFinishing && LoginActivity::class.java.name in started(main))
        // After signIn it is the other way round: a new LoginActivity skips the form and forwards
        // to MainActivity.
        TestApi.signIn(app)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(login.isFinishing && MainActivity::class.java.name in started(login))
    }

    @Test fun signOutClearsSessionAndServerToken() {
        api = TestApi(mapOf("login" to """{"status":"OK","msg":"","account":"demo","description":"Ana"}"""))
        TestApi.signIn(app)
        prefs.edit().putString("KEY_SAVED_TOKEN", "tok-1").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The off button only opens a confirmation dialog; sign-out happens on its positive
        // button.
        main.findViewById<View>(R.id.rl_toolbar_main_off).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApi.waitUntil { api.bodies("token/delete").isNotEmpty() }
        val body = JSONObject(api.bodies("token/delete").single())
        // The deletion body pairs the saved token with the session's account and user, here tok-1,
        // demo and ana.
        assertEquals(listOf("tok-1", "demo", "ana"), listOf("token", "account", "user").map { body[it] })
        // Afterwards no preference is left, the saved token included.
        assertTrue(prefs.all.isEmpty())
        assertTrue(main.isFinishing && LoginActivity::class.java.name in started(main))
    }

    @Test fun revalidationKeepsAnOkSessionAndSignsOutOnRefusal() {
        api = TestApi(mapOf("login" to """{"status":"OK","msg":"","account":"demo","description":"Ana"}"""))
        TestApi.signIn(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApi.waitUntil { api.bodies("login").size == 1 }
        // The sleep gives the OK reply time to arrive, and idle then runs what was posted to the
        // main looper; an OK session must leave MainActivity open.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(main.isFinishing)
        // Changing answers makes the following check get a refusal.
        api.answers["login"] = """{"status":"ERROR","msg":"Usuario suspendido"}"""
        // Five minutes of looper time must bring on the next check; its refusal shows the server's
        // msg as a toast, clears isActive and opens LoginActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        TestApi.waitUntil { main.isFinishing }
        assertEquals("Usuario suspendido", ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.getBoolean("isActive", false))
        assertTrue(LoginActivity::class.java.name in started(main))
    }

    @Test fun aClosedMainChecksNoMore() {
        api = TestApi(mapOf("login" to """{"status":"OK","msg":"","account":"demo","description":"Ana"}"""))
        TestApi.signIn(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        TestApi.waitUntil { api.bodies("login").size == 1 }
        // Destroying MainActivity must stop further checks: after five minutes of looper time and
        // a wait for any late request, only the start-up login body exists.
        main.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        Thread.sleep(300)
        assertEquals(1, api.bodies("login").size)
    }
}
