/*
 * Drives the app's map screens end to end under Robolectric against canned TestApi answers, going
 * from a device row or the fleets list to a GoogleMap whose markers, polylines, camera and map
 * type are then read back. Each test opens one map and waits in mapOf for the map fragment and its
 * first markers. It then presses buttons or taps markers and checks the footer, the map options
 * stored in shared preferences, the navigation back stack and the JSON bodies the app posted. The
 * helpers read only the newest MapDialogFragment, so a map opened over another is the one
 * inspected.
 */
package com.belranix.vyrtrack.maps

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.belranix.americanetgps.R
import com.belranix.vyrtrack.TestApi
import com.belranix.vyrtrack.lists.AppUi
import com.belranix.vyrtrack.lists.AppUi.rows
import com.belranix.vyrtrack.lists.AppUi.text
import com.belranix.vyrtrack.lists.AppUi.viewIn
import com.belranix.vyrtrack.util.Function
import com.belranix.vyrtrack.view.ui.activity.MainActivity
import com.belranix.vyrtrack.view.ui.fragment.dialog.MapDialogFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J11 fleet map, J12 location map, J13 map options, J16 history map, J17 replay, J19 travel map, each from its button. */
@RunWith(RobolectricTestRunner::class)
class MapsTest {
    /**
     * Canned answers keyed by request path. The two devices sit at (-12.0, -77.0) and (-12.5,
     * -77.5), and the three history points, in this order, are what the route, replay and travel
     * maps draw.
     */
    private val api = TestApi(mapOf(
        "fleets" to TestApi.ok("""[{"id":"3","desc":"Norte","deviceCount":"2"}]"""),
        "devices" to TestApi.ok("""[{"id":"7","vehicle":"Truck Alpha","status":"Encendido","speed":"45","address":"Av. Uno",
            "humidity":"60","antiquity":"3725","latitude":"-12.0","longitude":"-77.0"},
            {"id":"8","vehicle":"Van Beta","speed":"0","latitude":"-12.5","longitude":"-77.5"}]"""),
        "device/location" to TestApi.ok("""{"id":"7","vehicle":"Truck Alpha","speed":"45","address":"Av. Uno","antiquity":"120",
            "latitude":"-12.0","longitude":"-77.0"}"""),
        "device/history" to TestApi.ok("""[
            {"datetime":"2024-05-01 08:00:00","speed":"12","address":"First","event":"Encendido","latitude":"-12.0","longitude":"-77.0"},
            {"datetime":"2024-05-01 08:30:00","speed":"30","address":"Middle","event":"Exceso","latitude":"-12.1","longitude":"-77.1"},
            {"datetime":"2024-05-01 09:00:00","speed":"0","address":"Last","event":"Apagado","latitude":"-12.2","longitude":"-77.2"}]"""),
        "device/travels" to TestApi.ok("""[{"time":"08:00:00 - 08:01:00","accumulation_time":60,"recorrido":"1 km","max_speed":"30","address":"","travel":true}]""")))
    /**
     * The same preferences object the app reads, so options written here are the ones a map screen
     * starts from.
     */
    private val prefs = Function().getSharedPreferencesObj(RuntimeEnvironment.getApplication())

    @After
    fun stop() = api.shutdown()

    /**
     * The newest map screen is the last one added, so a map opened while an earlier one is still
     * held is not confused with it.
     */
    private fun screen(a: MainActivity): Fragment = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.filterIsInstance<MapDialogFragment>().last()

    /** The open map screen's map, once its markers are drawn. */
    private fun mapOf(a: MainActivity): GoogleMap {
        var map: GoogleMap? = null
        // The SupportMapFragment may not be added yet when the screen first appears, so it is
        // waited for before getMapAsync is called.
        TestApi.waitUntil { screen(a).childFragmentManager.fragments.any { it is SupportMapFragment } }
        screen(a).childFragmentManager.fragments.filterIsInstance<SupportMapFragment>().single().getMapAsync { map = it }
        // Markers appear only after the screen's data arrives, so returning once any marker exists
        // lets callers index markers at once.
        TestApi.waitUntil { map?.markers?.isNotEmpty() == true }
        return map!!
    }

    /** The map screen's settings dialog, opened with its button. */
    private fun options(a: MainActivity, button: Int): DialogFragment {
        viewIn(a, button).performClick()
        var dialog: DialogFragment? = null
        TestApi.waitUntil {
            // The options dialog is looked up by tag in the map screen's child manager and is
            // returned only once its Dialog is showing, so callers can find its views.
            dialog = screen(a).childFragmentManager.findFragmentByTag("OptionsMapDialogFragment") as DialogFragment?
            dialog?.dialog?.isShowing == true
        }
        return dialog!!
    }

    /**
     * The devices list's first row is device 7, and its button is pressed.
     */
    private fun fromDeviceRow(button: Int): MainActivity {
        val a = AppUi.start()
        rows(a, R.id.rv_devices_list, 1)[0].findViewById<View>(button)!!.performClick()
        return a
    }

    /**
     * A missing text fails the test with that text as the message.
     */
    private fun assertShows(view: View, vararg texts: String) = texts.forEach { assertTrue(it, text(view).contains(it)) }

    /**
     * Advances the main looper's clock by millis and runs what falls due, which is how the replay
     * steps are timed.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun fleetMapShowsTheDevicesAndTheTappedOnesFooterAndScreens() {
        // Stored by another map; the fleets map has no markers option and keeps them shown
        prefs.edit().putBoolean("KEY_MAP_OPT_LOCATION", false).commit()
        val a = AppUi.start()
        AppUi.nav(a).navigate(R.id.navigation_fleets)
        viewIn(a, R.id.ly_fleets_view_map).performClick()
        val map = mapOf(a)
        // The fleets map asks for every device by sending fleet "all".
        assertEquals("all", JSONObject(api.bodies("devices").last()).getString("fleet"))
        assertEquals(listOf("Truck Alpha", "Van Beta"), map.markers.map { it.title })
        assertTrue(map.markers.all { it.isVisible })

        val footer = viewIn(a, R.id.ly_fleets_map_footer)
        // The footer stays hidden until a marker is tapped.
        assertEquals(View.GONE, footer.visibility)
        map.clickMarker(map.markers[0])
        assertEquals(View.VISIBLE, footer.visibility)
        // "1h 2m 5s" is the antiquity of 3725 seconds split as 3600 + 120 + 5.
        assertShows(footer, "Truck Alpha", "Encendido", "45 km/h", "Av. Uno", "1h 2m 5s", "60")
        // Sensor rows only for what the device sends: humidity, no temp
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.ly_container_device_map_temp, R.id.ly_container_device_map_humidity)
            .map { footer.findViewById<View>(it)!!.visibility })

        // Dark mode puts a style on the map, and a second press clears it.
        viewIn(a, R.id.rl_device_location_map_dark_mode).performClick()
        assertNotNull(map.mapStyle)
        viewIn(a, R.id.rl_device_location_map_dark_mode).performClick()
        assertNull(map.mapStyle)
        // The camera is moved away first so the location button's recentring can be seen: it
        // targets (-12.25, -77.25), the midpoint of the two devices.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(0.0, 0.0), 3f))
        viewIn(a, R.id.rl_fleets_map_location).performClick()
        assertEquals(LatLng(-12.25, -77.25), map.cameraPosition.target)

        viewIn(a, R.id.rl_fleets_map_history).performClick()
        val entry = AppUi.nav(a).currentBackStackEntry!!
        assertEquals(R.id.navigation_device_history, entry.destination.id)
        // The history destination receives the tapped device's id and name, and an empty date.
        assertEquals("7|Truck Alpha|", listOf("deviceId", "deviceDesc", "deviceDate").joinToString("|") { entry.arguments!!.getString(it)!! })
    }

    @Test
    fun locationMapShowsTheLastPositionAndOpensShareLocation() {
        val a = fromDeviceRow(R.id.rl_device_item_location)
        val map = mapOf(a)
        // The location request names the device of the pressed row.
        assertEquals("7", JSONObject(api.bodies("device/location").last()).getString("device"))
        assertEquals(LatLng(-12.0, -77.0), map.markers.single().position)
        // An antiquity of 120 seconds reads "2m", and speed 45 comes with the moving label.
        assertShows(viewIn(a, R.id.ly_device_location_map_footer), "Truck Alpha", "45 km/h", "Av. Uno", "En movimiento: ", "2m")

        viewIn(a, R.id.rl_device_location_map_share_location).performClick()
        assertEquals(R.id.navigation_share_location, AppUi.nav(a).currentDestination!!.id)
    }

    @Test
    fun optionsStartFromTheStoredOnesChangeTheOpenMapAndAreStored() {
        // A stored style 3 and a hidden route are what the history map must open with.
        prefs.edit().putInt("KEY_MAP_OPT_STYLE", 3).putBoolean("KEY_MAP_OPT_ROUTE", false).commit()
        val a = fromDeviceRow(R.id.rl_device_item_history)
        viewIn(a, R.id.rl_toolbar_fragment_layout_map).performClick()
        val map = mapOf(a)
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, map.mapType)
        assertFalse(map.polylines.single().isVisible)

        val dialog = options(a, R.id.rl_device_history_map_settings).dialog!!
        // Four clicks: satellite, then the traffic, route and marker switches, each flipped from
        // its stored or default state.
        for (id in listOf(R.id.rd_satellite_map_dialog, R.id.sc_traffic_map_dialog, R.id.sc_route_map_dialog, R.id.sc_location_map_dialog))
            dialog.findViewById<View>(id)!!.performClick()
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType)
        assertTrue(map.isTrafficEnabled)
        assertTrue(map.polylines.single().isVisible)
        // Turning the location option off hides every marker but leaves the markers on the map.
        assertTrue(map.markers.none { it.isVisible })
        // Satellite is stored as style 4, and each switch's new state is written back.
        assertEquals(listOf<Any>(4, true, true, false), listOf(prefs.getInt("KEY_MAP_OPT_STYLE", 1),
            prefs.getBoolean("KEY_MAP_OPT_TRAFFIC", false), prefs.getBoolean("KEY_MAP_OPT_ROUTE", false), prefs.getBoolean("KEY_MAP_OPT_LOCATION", true)))
    }

    @Test
    fun historyMapDrawsTheRouteAndEventsAndAListedEventAlone() {
        val a = fromDeviceRow(R.id.rl_device_item_history)
        viewIn(a, R.id.rl_toolbar_fragment_layout_map).performClick()
        val map = mapOf(a)
        val body = JSONObject(api.bodies("device/history").last())
        // The default range starts at midnight.
        assertTrue(body.getString("date_start").endsWith(" 00:00:00"))
        // One polyline runs through all three points, and each event gets one marker titled with
        // its event name.
        assertEquals(3, map.polylines.single().points.size)
        assertEquals(listOf("Encendido", "Exceso", "Apagado"), map.markers.map { it.title })
        val footer = viewIn(a, R.id.ly_device_history_map_footer)
        assertEquals(View.GONE, footer.visibility)
        map.clickMarker(map.markers[1])
        assertShows(footer, "Truck Alpha", "Middle", "30 km/h")

        // An event tapped in the list opens the map on it alone, without asking the server
        AppUi.nav(a).popBackStack()
        // Counts the history requests so far, to show that the single-event map asks for nothing
        // more.
        val asked = api.bodies("device/history").size
        // The list shows newest first, so its first row is the last point, "Last" at (-12.2,
        // -77.2).
        rows(a, R.id.rv_device_history_list, 1)[0].findViewById<View>(R.id.rl_view_device_history_item)!!.performClick()
        val single = mapOf(a)
        assertEquals(LatLng(-12.2, -77.2), single.markers.single().position)
        // A single event draws no route.
        assertTrue(single.polylines.isEmpty())
        assertShows(viewIn(a, R.id.ly_device_history_map_footer), "Last")
        assertEquals(asked, api.bodies("device/history").size)
    }

    @Test
    fun replayMovesTheCarWithPlayStopSpeedAndReplay() {
        val a = fromDeviceRow(R.id.rl_item_devices_play)
        // The replay map has one marker, the car, and it starts at the first point.
        val car = mapOf(a).markers.single()
        val footer = viewIn(a, R.id.ly_device_history_map_footer)
        assertEquals(LatLng(-12.0, -77.0), car.position)
        assertShows(footer, "First")

        viewIn(a, R.id.rl_device_location_map_play).performClick()
        // At normal speed one step takes 1000 ms, which moves the car to the second point.
        idleFor(1000)
        assertEquals(LatLng(-12.1, -77.1), car.position)
        assertShows(footer, "Middle")
        viewIn(a, R.id.rl_device_location_map_stop).performClick()
        // After stop, five seconds pass without a step.
        idleFor(5000)
        assertEquals(LatLng(-12.1, -77.1), car.position)
        // 2x: the next position comes after half the time
        viewIn(a, R.id.rl_device_location_map_speed).performClick()
        viewIn(a, R.id.rl_device_location_map_play).performClick()
        idleFor(500)
        // At 2x, 500 ms is enough to reach the third point.
        assertEquals(LatLng(-12.2, -77.2), car.position)
        viewIn(a, R.id.rl_device_location_map_replay).performClick()
        // Replay puts the car and the footer back on the first point at once, with no idling.
        assertEquals(LatLng(-12.0, -77.0), car.position)
        assertShows(footer, "First")
    }

    @Test
    fun travelMapDrawsTheTappedTravelWithItsFooterAndTakesTheOptions() {
        val a = fromDeviceRow(R.id.rl_device_item_travel)
        // Tapping the only travel opens its map.
        rows(a, R.id.rv_device_travel_list, 1)[0].findViewById<View>(R.id.rl_view_device_travel_item)!!.performClick()
        val map = mapOf(a)
        val day = Function().getDate("yyyy-MM-dd")
        // The travel's time "08:00:00 - 08:01:00" is split at its ends and each end is joined to
        // today's date, so device 7's history is asked for from today 08:00:00 to today 08:01:00.
        assertEquals("7|$day 08:00:00|$day 08:01:00", JSONObject(api.bodies("device/history").last()).let { "${it["device"]}|${it["date_start"]}|${it["date_end"]}" })
        assertEquals(3, map.polylines.single().points.size)
        map.clickMarker(map.markers[1])
        assertShows(viewIn(a, R.id.ly_device_history_map_footer), "Truck Alpha", "30 km/h", "Middle")

        val options = options(a, R.id.rl_device_history_map_settings)
        options.dialog!!.findViewById<View>(R.id.rd_satellite_map_dialog)!!.performClick()
        // The map type is checked only after the dialog is dismissed and the looper idled, so the
        // choice must have reached the travel map by then.
        options.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType)
    }
}
