/*
 * Signs in through the real UI under Robolectric. launch resolves the launcher activity through
 * the package manager, builds it with start, fills and submits the form, then calls waitUntil,
 * which idles the main looper until a condition holds or 15 seconds pass. A recorded activity
 * start is built as the next screen; otherwise the latest toast is printed. On the next screen it
 * waits for the device list or the empty view, forces a layout pass, and texts flattens each row.
 */
package com.belranix.vyrtrack.launcher

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belranix.americanetgps.R
import devicekeystore.AndroidKeyStoreStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The app's start under Robolectric, its host here: does the system's part (the device's keystore
 * stand-in among it) and a user's, no more.
 * Launches the manifest's launcher activity, types -Dlaunch.account / launch.user / launch.password
 * into the sign-in form, presses sign in, and prints what the screen it reaches shows.
 * Run by the README's start command (tools/start.sh), not by the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun launch() {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first throws NoSuchElementException when nothing in the package answers MAIN with
        // LAUNCHER; with several matches, the first one is used.
        val launcherName = app.packageManager.queryIntentActivities(main, 0).first().activityInfo.name
        val login = start(Class.forName(launcherName), main.setClassName(app, launcherName))

        // An unset property gives empty text, so the form is submitted with that field blank.
        login.findViewById<EditText>(R.id.et_login_account).setText(System.getProperty("launch.account", ""))
        login.findViewById<EditText>(R.id.et_login_username).setText(System.getProperty("launch.user", ""))
        login.findViewById<EditText>(R.id.et_login_password).setText(System.getProperty("launch.password", ""))
        login.findViewById<View>(R.id.rl_login_login).performClick()

        val shadowApp = shadowOf(app)
        // A recorded activity start means success and a toast means refusal; on timeout the wait
        // simply ends and next is null.
        waitUntil { shadowApp.peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null }
        val next = shadowApp.nextStartedActivity
        if (next == null) {
            println("Sign-in screen: ${ShadowToast.getTextOfLatestToast()}")
            return
        }
        // Robolectric only records startActivity, so the screen is built here from the recorded
        // intent.
        val screen = start(Class.forName(next.component!!.className), next)
        val list = screen.findViewById<RecyclerView>(R.id.rv_devices_list)
        val empty = screen.findViewById<View>(R.id.tv_no_devices)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 || empty.visibility == View.VISIBLE }
        println("${screen.javaClass.simpleName}, devices tab: ${list.adapter?.itemCount ?: 0} devices")
        // childCount counts only rows that have been laid out, so this pass gives the list 1080
        // pixels of width and at most 20000 of height; rows beyond that height are not printed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        for (i in 0 until list.childCount) println("  " + texts(list.getChildAt(i)).joinToString(" | "))
        if (empty.visibility == View.VISIBLE) println("  " + (empty as TextView).text)
    }

    private fun start(activityClass: Class<*>, intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(activityClass as Class<Activity>, intent).setup().get()
    }

    /** The visible, non-empty texts of a row, in layout order. */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        // Depth first in child order: a row holding the TextViews "A", a hidden "B" and " " yields
        // just A.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper until done(), while answers come from the API server's thread. */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) {
            // RetrofitClient posts callbacks to this looper, so they run only inside idle; the
            // sleep gives the network thread time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
