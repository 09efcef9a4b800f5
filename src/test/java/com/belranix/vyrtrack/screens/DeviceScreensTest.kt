/*
 * Opens each device screen from the first row of the devices list and checks what it shows and
 * what it posts to TestApi. Commands go from the list to a confirm dialog, and the send's server
 * message is toasted. History lists events newest first, shows an empty state and refuses an end
 * more than two days after the start. Travels split into travel and stop rows, and share location
 * hands a generated link to the system chooser. Requests are checked through the JSON bodies
 * recorded per path.
 */
package com.belranix.vyrtrack.screens

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.belranix.americanetgps.R
import com.belranix.vyrtrack.TestApi
import com.belranix.vyrtrack.lists.AppUi
import com.belranix.vyrtrack.lists.AppUi.rows
import com.belranix.vyrtrack.lists.AppUi.text
import com.belranix.vyrtrack.lists.AppUi.viewIn
import com.belranix.vyrtrack.view.ui.activity.MainActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J14 commands, J15 history, J18 travels, J20 share location: each opened from the device row. */
@RunWith(RobolectricTestRunner::class)
class DeviceScreensTest {
    /**
     * A single device, 7, serves every screen. History arrives oldest first, and travels hold one
     * travel and one stop, so both the ordering and the two row kinds can be seen.
     */
    private val api = TestApi(mapOf(
        "devices" to TestApi.ok("""[{"id":"7","vehicle":"Truck Alpha","speed":"0","latitude":"-12.05","longitude":"-77.04"}]"""),
        "device/location" to TestApi.ok("""{"id":"7","vehicle":"Truck Alpha","speed":"0","latitude":"-12.05","longitude":"-77.04"}"""),
        "device/commands" to TestApi.ok("""[{"name":"engine_stop","description":"Apagar motor"},{"name":"engine_start","description":"Encender motor"}]"""),
        "device/command/send" to """{"status":"OK","msg":"Comando enviado","data":null}""",
        "device/history" to TestApi.ok("""[{"datetime":"2024-05-01 08:00:00","status":"Encendido","speed":"12","battery":"90","address":"First"},
            {"datetime":"2024-05-01 09:00:00","status":"Apagado","speed":"0","battery":"88","address":"Last"}]"""),
        "device/travels" to TestApi.ok("""[{"time":"08:00","accumulation_time":3725,"recorrido":"12.5 km","max_speed":"87.6","address":"","travel":true},
            {"time":"09:02","accumulation_time":600,"recorrido":"","max_speed":"","address":"Depot","travel":false}]"""),
        "share" to TestApi.ok("""{"url":"http://127.0.0.1/s/abc"}""")))
    private val today = Date()

    @After
    fun stop() = api.shutdown()

    /** MainActivity with the device row's button pressed. */
    private fun openFromRow(button: Int): MainActivity {
        val a = AppUi.start()
        rows(a, R.id.rv_devices_list, 1)[0].findViewById<View>(button).performClick()
        return a
    }

    /**
     * Formats with a fixed Locale.US, so the expected strings do not depend on the machine's
     * locale.
     */
    private fun day(pattern: String, date: Date = today) = SimpleDateFormat(pattern, Locale.US).format(date)

    @Test
    fun commandsAreListedAndSentWithTheServersAnswerShown() {
        val a = openFromRow(R.id.rl_device_item_commands)
        val commands = rows(a, R.id.rv_commands_list, 2)
        // Rows show each command's description, not its name.
        assertEquals(listOf("Apagar motor", "Encender motor"), commands.map { text(it) })
        commands[0].findViewById<View>(R.id.rl_view_command_item).performClick()
        assertEquals("Apagar motor|Truck Alpha", listOf(R.id.tv_confirm_command_command, R.id.tv_confirm_command_device)
            .joinToString("|") { (viewIn(a, it) as TextView).text })
        viewIn(a, R.id.rl_confirm_command_ok).performClick()
        TestApi.waitUntil { ShadowToast.getTextOfLatestToast() == "Comando enviado" }
        val sent = JSONObject(api.bodies("device/command/send").single())
        // The send carries the device id, the command's name and the signed-in account.
        assertEquals("7|engine_stop|demo", "${sent["device"]}|${sent["command"]}|${sent["account"]}")
    }

    @Test
    fun historyShowsNewestFirstHasAnEmptyStateAndRefusesRangesOverTwoDays() {
        val a = openFromRow(R.id.rl_device_item_history)
        // The server sends the earlier event first, so the list has reversed the order.
        val (newest, oldest) = rows(a, R.id.rv_device_history_list, 2)
        assertEquals("2024-05-01 09:00:00|Apagado|0 km/h|88|Last", text(newest))
        assertTrue(text(oldest).endsWith("|12 km/h|90|First"))
        // The first request starts at midnight today.
        assertEquals("${day("yyyy-MM-dd")} 00:00:00", JSONObject(api.bodies("device/history")[0])["date_start"])

        // Swapping the answer makes the next search return no events.
        api.answers["device/history"] = TestApi.ok("[]")
        viewIn(a, R.id.ly_device_history_search).performClick()
        TestApi.waitUntil { viewIn(a, R.id.tv_no_events).visibility == View.VISIBLE }
        assertEquals(View.GONE, viewIn(a, R.id.rl_device_history_list).visibility)

        // End three days after the start: refused, nothing is requested
        val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        viewIn(a, R.id.ly_device_history_end_date).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(end[Calendar.YEAR], end[Calendar.MONTH], end[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        TestApi.waitUntil { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            updateTime(10, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        TestApi.waitUntil { true }
        // The label shows the picked day as dd/MM/yyyy with 10:30 and zero seconds.
        assertEquals("${day("dd/MM/yyyy", end.time)} 10:30:00", (viewIn(a, R.id.tv_device_history_end_date) as TextView).text)
        val requests = api.bodies("device/history").size
        viewIn(a, R.id.ly_device_history_search).performClick()
        // The start is still today at midnight, so an end three days later is over the two-day
        // limit.
        assertEquals("El rango máximo es de 2 días.", ShadowToast.getTextOfLatestToast())
        TestApi.waitUntil { true }
        // No history request was sent.
        assertEquals(requests, api.bodies("device/history").size)
    }

    @Test
    fun travelsShowTravelsAndStopsOfTheDay() {
        val a = openFromRow(R.id.rl_device_item_travel)
        val (travel, stop) = rows(a, R.id.rv_device_travel_list, 2)
        val shown = intArrayOf(R.id.tv_view_history_datetime, R.id.tv_view_travel_duration, R.id.tv_view_travel_distance, R.id.tv_view_travel_speed)
        // 3725 seconds reads "1h 2m 5s " and a speed of 87.6 is cut to "87 km/h". The travel's
        // blank address hides its address row.
        assertEquals("08:00|1h 2m 5s |12.5 km|87 km/h", AppUi.texts(travel, *shown))
        assertEquals(View.GONE, travel.findViewById<View>(R.id.ly_travel_address).visibility)
        // The stop's 600 seconds read "10m ". Only the first ten characters are compared, because
        // the stop hides its distance and speed rows.
        assertEquals("09:02|10m ", AppUi.texts(stop, *shown).substring(0, 10))
        assertEquals("Depot", stop.findViewById<TextView>(R.id.tv_view_history_address).text)
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(R.id.ly_travel_address, R.id.rl_view_travel_distance,
            R.id.rl_view_travel_speed).map { stop.findViewById<View>(it).visibility })
        val asked = JSONObject(api.bodies("device/travels")[0])
        // Travels are asked for the whole of today, from midnight to 23:59:59.
        assertEquals("7|${day("yyyy-MM-dd")} 00:00:00|${day("yyyy-MM-dd")} 23:59:59", "${asked["device"]}|${asked["date_start"]}|${asked["date_end"]}")
    }

    @Test
    fun sharedLinkGoesIntoTheChooser() {
        val a = openFromRow(R.id.rl_device_item_location)
        viewIn(a, R.id.rl_device_location_map_share_location).performClick()
        viewIn(a, R.id.rl_share_location_generate).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication())
        var chooser: Intent? = null
        // nextStartedActivity hands out each started intent only once, so a chooser that has been
        // found is kept across polls.
        TestApi.waitUntil { chooser = started.nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } ?: chooser; chooser != null }
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text in the chooser's wrapped intent names the vehicle and holds the server's link.
        assertTrue(shared, shared.contains("Truck Alpha") && shared.contains("http://127.0.0.1/s/abc"))
        assertEquals("7|${day("yyyy-MM-dd")}", JSONObject(api.bodies("share").single()).let { "${it["vehicle"]}|${it["date"]}" })
        // Once the link has arrived, the loader is hidden again.
        assertEquals(View.GONE, viewIn(a, R.id.rl_share_location_loader).visibility)
    }
}
