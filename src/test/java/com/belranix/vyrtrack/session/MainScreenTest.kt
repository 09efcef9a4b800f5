/*
 * Runs a signed-in MainActivity and checks the message pop-up, the notification channels, pushes
 * through MessagingService, the permission toast and the settings switches. Each is checked
 * against the LOGIN_DATA preferences and a TestApi whose "message" answer can be swapped mid-test.
 * Every test must assign api, because tearDown shuts it down.
 */
package com.belranix.vyrtrack.session

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.belranix.americanetgps.R
import com.belranix.vyrtrack.TestApi
import com.belranix.vyrtrack.service.MessagingService
import com.belranix.vyrtrack.view.ui.activity.MainActivity
import com.belranix.vyrtrack.view.ui.fragment.dialog.SettingDialogFragment
import com.belranix.vyrtrack.viewmodel.MessageViewModel
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J5 message pop-up, J6 notifications (channels, grant toast, push, alert overlay), J8 settings; signed in on MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * The flags the screens read live here, so tests set them before building the activity.
     */
    private val prefs = app.getSharedPreferences("LOGIN_DATA", Context.MODE_PRIVATE)
    private lateinit var api: TestApi

    @Before fun signIn() = TestApi.signIn(app)
    @After fun tearDown() = api.shutdown()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds an active message with the user's own flag off and the user's last timestamp at 150;
     * only the message timestamp varies.
     */
    private fun message(timestamp: String) = TestApi.ok("""{"image":"$PNG","link":"http://127.0.0.1/promo",
        "active":"1","user_active":"0","timestamp":"$timestamp","user_timestamp":"150"}""")

    @Test fun popupShowsByItsRuleOpensItsLinkAndCloseAsksAgain() {
        // Timestamp 200 is newer than the user's 150, so the pop-up shows.
        api = TestApi(mapOf("message" to message("200")))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApi.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val popup = ShadowDialog.getLatestDialog()
        val image = popup.findViewById<ImageView>(R.id.image_popup)
        // The image field is decoded into a bitmap drawable.
        assertTrue(image.drawable is BitmapDrawable)
        image.performClick()
        // Tapping the image opens its link with ACTION_VIEW.
        shadowOf(main).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW to "http://127.0.0.1/promo", it.action to it.dataString)
        }
        // The next message is no newer than the user's last one and user_active is 0: no pop-up.
        api.answers["message"] = message("150")
        // Closing asks the server again, which makes two message requests in all.
        popup.findViewById<View>(R.id.btn_close).performClick()
        val viewModel = ViewModelProvider(main)[MessageViewModel::class.java]
        // Waiting for the view model to hold "150" ensures the second answer was read before the
        // dialogs are checked.
        TestApi.waitUntil { viewModel.listMessage.value?.timestamp == "150" }
        assertEquals(2, api.bodies("message").size)
        assertFalse(popup.isShowing)
        // No new dialog was created.
        assertSame(popup, ShadowDialog.getLatestDialog())
    }

    @Test fun pushShowsOnItsChannelWhileEnabledAndAlarmOpensOverlay() {
        api = TestApi(mapOf())
        // The alert-modal flag lets an alarm push open the overlay dialog.
        prefs.edit().putBoolean("SP_NOTIFICATION_ALERT_MODAL", true).commit()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val manager = app.getSystemService(NotificationManager::class.java)
        // Setting up the activity creates exactly these three channels.
        assertEquals(setOf("default", "panic", "alarm"), manager.notificationChannels.map { it.id }.toSet())
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        val notifications = shadowOf(manager)
        // Each push carries the channel, title and body as data and idles the looper so its
        // effects can be checked.
        fun push(channel: String) = service.onMessageReceived(RemoteMessage.Builder("x@fcm.googleapis.com")
            .setData(mapOf("channel" to channel, "title" to "Alerta $channel", "body" to "Unidad 7")).build())
            .also { idle() }

        push("alarm")
        val overlay = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Alerta alarm", "Unidad 7"),
            listOf(R.id.tv_title, R.id.tv_body).map { overlay.findViewById<TextView>(it).text.toString() })
        overlay.findViewById<View>(R.id.btn_close).performClick()
        assertFalse(overlay.isShowing)
        // A panic push posts a notification on its own channel but opens no overlay.
        push("panic")
        assertEquals(listOf("alarm", "panic"), notifications.allNotifications.map { it.channelId })
        assertSame(overlay, ShadowDialog.getLatestDialog())

        prefs.edit().putBoolean("SP_OPT_ENABLE_NOTIFICATIONS", false).commit()
        push("alarm")
        // With notifications disabled, an alarm push posts nothing and opens nothing.
        assertEquals(2, notifications.size())
        assertSame(overlay, ShadowDialog.getLatestDialog())

        service.onNewToken("tok-2")
        // A new token is stored under KEY_SAVED_TOKEN.
        assertEquals("tok-2", prefs.getString("KEY_SAVED_TOKEN", null))
    }

    @Test fun grantedNotificationsToastShowsOnce() {
        api = TestApi(mapOf())
        shadowOf(app as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The same grant is checked over two launches: the toast shows on the first only.
        repeat(2) {
            ShadowToast.reset()
            Robolectric.buildActivity(MainActivity::class.java).setup()
            idle()
            assertEquals(it == 0, ShadowToast.showedToast(app.getString(R.string.toast_msg_notificaciones_permitidas)))
        }
    }

    @Test fun settingsSwitchesShowAndStoreTheirPreferences() {
        api = TestApi(mapOf())
        // Only the event switch is stored off, and the unset label and notification keys read as
        // on.
        prefs.edit().putBoolean("SP_OPT_ENABLE_MARKER_EVENT", false).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rl_toolbar_main_config).performClick()
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val view = host.childFragmentManager.fragments.filterIsInstance<SettingDialogFragment>().single().requireView()
        val keys = mapOf(R.id.switch_settings_label to "SP_OPT_ENABLE_MARKER_LABEL",
            R.id.switch_settings_event to "SP_OPT_ENABLE_MARKER_EVENT",
            R.id.switch_settings_notifications to "SP_OPT_ENABLE_NOTIFICATIONS")
        val switches = keys.keys.map { view.findViewById<SwitchMaterial>(it) }
        assertEquals(listOf(true, false, true), switches.map { it.isChecked })
        switches.forEach { it.performClick() }
        // Each click flips its switch and stores the new state.
        assertEquals(listOf(false, true, false), keys.values.map { prefs.getBoolean(it, false) })
        view.findViewById<View>(R.id.rl_toolbar_fragment_layout_exit).performClick()
        idle()
        // The exit button removes the settings fragment.
        assertTrue(host.childFragmentManager.fragments.none { it is SettingDialogFragment })
    }

    private companion object {
        /** A 1x1 PNG. */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="
    }
}
