/*
 * Utility helpers that keep app state in the private LOGIN_DATA preferences and reach the server
 * through the service classes. Credentials, the push token and the server settings are all written
 * there. Only the password is encrypted, with a Keystore key made on first use, and getPassword
 * reverses that encryption for jsonBody. The token helpers call DeviceTokenService with one shared
 * callback that ignores the answer.
 */
package com.belranix.vyrtrack.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.service.DeviceTokenService
import com.belranix.vyrtrack.model.service.SettingsService
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import java.security.KeyStore
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import org.json.JSONObject

/** Helpers shared by the screens: the "LOGIN_DATA" preferences, server settings, dates, notifications. */
class Function {

    /**
     * Each call asks the Context again, but the system hands back the same instance for a file
     * name, so values put here are seen by every reader in the process.
     */
    fun getSharedPreferencesObj(context: Context): SharedPreferences =
        context.getSharedPreferences("LOGIN_DATA", Context.MODE_PRIVATE)

    /** The stored text under key, or "" when there is none. */
    fun getSharedPreferences(context: Context, key: String): String =
        getSharedPreferencesObj(context).getString(key, "") ?: ""

    /** password as it is stored: AES-GCM under this app's Android Keystore key, IV first, in Base64. */
    fun encryptPassword(password: String): String {
        // Each encryption gets a fresh random 12-byte IV from the Keystore, which requires
        // randomized encryption by default, so the IV cannot be supplied and must be stored with
        // the text.
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, passwordKey())
        // The output holds the IV, the ciphertext and a 16-byte tag: an 8-byte password gives 12 +
        // 8 + 16 = 36 bytes, which is 48 Base64 characters.
        return Base64.encodeToString(cipher.iv + cipher.doFinal(password.toByteArray()), Base64.NO_WRAP)
    }

    /**
     * The stored password, decrypted; "" when there is none. A value that does not decrypt (one
     * stored before passwords were encrypted) is answered as it is, and the server judges it.
     */
    fun getPassword(context: Context): String {
        val stored = getSharedPreferences(context, "password")
        if (stored.isEmpty()) return ""
        return try {
            val bytes = Base64.decode(stored, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // The first 12 bytes are the IV that encryptPassword wrote, and the tag is 128 bits; a
            // value shorter than 12 bytes throws and falls through to the catch.
            cipher.init(Cipher.DECRYPT_MODE, passwordKey(), GCMParameterSpec(128, bytes, 0, 12))
            // doFinal checks the tag over the rest, so text stored in plain form or under another
            // key fails here instead of yielding garbage.
            String(cipher.doFinal(bytes, 12, bytes.size - 12))
        } catch (e: Exception) {
            stored
        }
    }

    // Made once in the Android Keystore, which keeps it on the device
    private fun passwordKey(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        return keyStore.getKey("password", null) as SecretKey?
            ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore").run {
                init(KeyGenParameterSpec.Builder("password", KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE).build())
                generateKey()
            }
    }

    /** type is "int", "boolean" or "string", as value is. */
    fun saveSharedPreferences(context: Context, type: String, key: String, value: Any?) {
        with(getSharedPreferencesObj(context).edit()) {
            // An unknown type puts nothing, and a null value or a value of another Kotlin type
            // throws on the cast before apply runs.
            when (type) {
                "int" -> putInt(key, value as Int)
                "boolean" -> putBoolean(key, value as Boolean)
                "string" -> putString(key, value as String)
            }
            apply()
        }
    }

    /** Today in pattern, e.g. "dd/MM/yyyy". */
    fun getDate(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date())

    /** Now in pattern, e.g. "dd/MM/yyyy HH:mm:ss". */
    fun getDateTime(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date())

    /** Now as HH:mm:ss. */
    fun getTime(): String = getDateTime("HH:mm:ss")

    /** date read with pattern from and written with pattern to; "" when date does not fit from. */
    fun changeDateFormat(date: String, from: String, to: String): String = try {
        // parse reads only as much of date as from needs, so trailing text is ignored. It is
        // lenient, so out-of-range fields roll over. An invalid pattern throws
        // IllegalArgumentException, which is not caught.
        SimpleDateFormat(to, Locale.US).format(SimpleDateFormat(from, Locale.US).parse(date)!!)
    } catch (e: ParseException) {
        ""
    }

    /** Channels exist from Android 8 on; before that notifications need none. */
    fun createNotificationChannel(context: Context, id: String, name: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)
            // High importance lets these notifications pop up on screen. Re-creating an existing
            // id keeps the importance the user chose and can only update the name.
            manager.createNotificationChannel(NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH))
        }
    }

    /** Whether the "notifications allowed" toast was already shown. */
    fun getNotificationGranted(prefs: SharedPreferences): Boolean =
        prefs.getBoolean("SP_NOTIFICATION_GRANTED", false)

    fun saveNotificationGranted(prefs: SharedPreferences) {
        prefs.edit().putBoolean("SP_NOTIFICATION_GRANTED", true).apply()
    }

    /**
     * Stores each setting the server answers under its own key: booleans (e.g.
     * SP_NOTIFICATION_ALERT_MODAL) as booleans, anything else as text. Failures leave the stored
     * values as they are.
     */
    fun getServerPreferences(context: Context) {
        // An empty params object is enough, since jsonBody adds the stored account, user and
        // password.
        SettingsService().getSettings(context, JSONObject(), object : ICallback<Map<String, Any>> {
            override fun onSuccess(result: Map<String, Any>) {
                with(getSharedPreferencesObj(context).edit()) {
                    for ((key, value) in result) {
                        // A number such as 5 is stored as the text "5" and must then be read with
                        // getString.
                        if (value is Boolean) putBoolean(key, value) else putString(key, value.toString())
                    }
                    // Keys the answer leaves out keep their earlier values; nothing is removed.
                    apply()
                }
            }

            override fun onFailed(status: String) {}
        })
    }

    /**
     * Asks the push service for its token, stores it as KEY_SAVED_TOKEN and registers it with the
     * server. Offline the request fails and nothing happens.
     */
    fun saveFCMToken(context: Context) {
        // Initialises the default app from the firebase.xml settings when the init provider has not.
        FirebaseApp.initializeApp(context)
        // The listener runs only when a token arrives, so the store and the registration never
        // happen without one.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            saveSharedPreferences(context, "string", "KEY_SAVED_TOKEN", token)
            saveDeviceToken(context, token)
        }
    }

    /** Registers token with the server for the stored account and user. */
    fun saveDeviceToken(context: Context, token: String) {
        DeviceTokenService().saveDeviceToken(context, JSONObject().put("token", token), ignoreAnswer)
    }

    /** Removes the stored token from the server. The body is built now, before sign-out clears the session. */
    fun deleteDeviceToken(context: Context) {
        val token = getSharedPreferences(context, "KEY_SAVED_TOKEN")
        DeviceTokenService().deleteDeviceToken(context, JSONObject().put("token", token), ignoreAnswer)
    }

    private val ignoreAnswer = object : ICallback<String> {
        override fun onSuccess(result: String) {}
        override fun onFailed(status: String) {}
    }

    /** The image in base64, or null when it cannot be decoded. */
    fun base64ToBitmap(image: String): Bitmap? = try {
        val bytes = Base64.decode(image, Base64.DEFAULT)
        // decodeByteArray answers null for bytes that are not an image, so null also covers valid
        // Base64 that holds no picture.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: IllegalArgumentException) {
        null
    }
}
