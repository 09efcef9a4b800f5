/*
 * Turns push messages into system notifications and, for alarms, into an in-app overlay. Each
 * message is gated by a stored setting and builds one notification on the channel the payload
 * names. It may also broadcast openOverlay to NotificationBroadcastReceiver. New push tokens are
 * only stored here, not sent.
 */
package com.belranix.vyrtrack.service

import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.belranix.americanetgps.R
import com.belranix.vyrtrack.util.Function
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.atomic.AtomicInteger

/**
 * Push messages. The data payload carries "title", "body" and "channel" ("default", "panic" or
 * "alarm"; "default" when absent). A notification payload's title and body are used when the
 * data has none.
 */
class MessagingService : FirebaseMessagingService() {

    private val function = Function()

    override fun onNewToken(token: String) {
        // MainActivity registers the stored token with the server on resume.
        function.saveSharedPreferences(this, "string", "KEY_SAVED_TOKEN", token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val sharedPref = function.getSharedPreferencesObj(this)
        // The flag defaults to false, so nothing is shown until the setting has been stored, for
        // instance from the server settings.
        if (!sharedPref.getBoolean("SP_OPT_ENABLE_NOTIFICATIONS", false)) return

        val title = message.data["title"] ?: message.notification?.title ?: ""
        val body = message.data["body"] ?: message.notification?.body ?: ""
        val channel = message.data["channel"] ?: "default"

        // On Android 8 and later, a channel id that was never created through
        // createNotificationChannel leaves this notification unshown.
        val notification = NotificationCompat.Builder(this, channel)
            .setSmallIcon(R.drawable.ic_marker)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .build()
        // Ids start at 1 and grow by one per message, so a new message does not replace an earlier
        // notification.
        getSystemService(NotificationManager::class.java)
            .notify(notificationId.incrementAndGet(), notification)

        // The overlay reaches only this app's receiver, registered while MainActivity is started.
        if (channel == "alarm" && sharedPref.getBoolean("SP_NOTIFICATION_ALERT_MODAL", false)) {
            sendBroadcast(Intent("openOverlay").setPackage(packageName)
                .putExtra("title", title).putExtra("body", body))
        }
    }

    companion object {
        /** Each message gets its own notification. */
        private val notificationId = AtomicInteger()
    }
}
