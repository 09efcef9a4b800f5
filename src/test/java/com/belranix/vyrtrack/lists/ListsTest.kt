/*
 * Checks the devices and fleets tabs end to end against TestApi. Each test sets the server's
 * answers, starts MainActivity signed in, waits for the lists and inspects their rows, the search
 * box and the navigation the buttons cause. Only the paths a test lists are answered; any other
 * gets a 404. The devices path is answered in every test because the app opens on the devices tab.
 */
package com.belranix.vyrtrack.lists

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belranix.americanetgps.R
import com.belranix.vyrtrack.TestApi
import com.belranix.vyrtrack.lists.AppUi.rows
import com.belranix.vyrtrack.lists.AppUi.text
import com.belranix.vyrtrack.lists.AppUi.viewIn
import com.ferfalk.simplesearchview.SimpleSearchView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J9 devices tab and J10 fleets tab, from MainActivity signed in. */
@RunWith(RobolectricTestRunner::class)
class ListsTest {
    /**
     * Set by each test; stop shuts its server down after every test.
     */
    private lateinit var api: TestApi

    @After
    fun stop() = api.shutdown()

    private fun count(a: com.belranix.vyrtrack.view.ui.activity.MainActivity, list: Int) =
        (viewIn(a, list) as RecyclerView).adapter!!.itemCount

    @Test
    fun devicesTabShowsSearchesAndOpensEachDeviceScreen() {
        api = TestApi(mapOf("devices" to TestApi.ok("""[
            {"id":"1","vehicle":"Truck Alpha","status":"Encendido","datetime":"2024-05-01 10:00:00","speed":"45",
             "address":"Av. Uno 123","temperature":"21.5","humidity":"","antiquity":"3725"},
            {"id":"2","vehicle":"Van Beta","status":"Apagado","speed":"0","humidity":"60","antiquity":"120"}]""")))
        val a = AppUi.start()
        val (truck, van) = rows(a, R.id.rv_devices_list, 2)
        // The truck's antiquity of 3725 s must read 1h 2m 5s (3600 + 120 + 5), and its "Encendido"
        // status must show the label "En movimiento: ".
        for (shown in listOf("Truck Alpha", "Encendido", "45 km/h", "2024-05-01 10:00:00", "Av. Uno 123", "21.5", "En movimiento: ", "1h 2m 5s"))
            assertTrue(shown, text(truck).contains(shown))
        // The van's "Apagado" and 120 s must read "Detenido: " followed by "2m". For the sensor
        // rows below, the truck has temperature 21.5 and an empty humidity, and the van has only
        // humidity 60, giving visible, gone, gone, visible.
        assertTrue(text(van).contains("Detenido: |2m"))
        // Sensor rows only for the sensors a device has
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE), listOf(truck, van).flatMap { row ->
            listOf(R.id.ly_container_device_temp, R.id.ly_container_device_humidity).map { row.findViewById<View>(it).visibility } })

        // The main toolbar's search box filters by vehicle name; back closes it and restores the list
        a.findViewById<View>(R.id.rl_toolbar_main_search).performClick()
        // The search view's first child is taken as its text box. "bET" must match "Van Beta"
        // regardless of case and leave one row.
        val search = a.findViewById<SimpleSearchView>(R.id.ssv_toolbar_main)
        ((search as ViewGroup).getChildAt(0) as EditText).setText("bET")
        TestApi.waitUntil { count(a, R.id.rv_devices_list) == 1 }
        assertTrue(text(rows(a, R.id.rv_devices_list, 1)[0]).contains("Van Beta"))
        a.onBackPressedDispatcher.onBackPressed()
        assertFalse(search.isSearchOpen)
        TestApi.waitUntil { count(a, R.id.rv_devices_list) == 2 }

        // Each button opens its screen for that device
        val nav = AppUi.nav(a)
        val row = rows(a, R.id.rv_devices_list, 1)[0]
        // Map order matters: opened keeps the arguments in this order, so index 2 is the history
        // screen and index 5 is the player.
        val opened = mapOf(
            R.id.rl_device_item_location to R.id.navigation_device_location_map,
            R.id.rl_device_item_commands to R.id.navigation_device_commands,
            R.id.rl_device_item_history to R.id.navigation_device_history,
            R.id.rl_device_item_travel to R.id.navigation_device_travel,
            R.id.rl_item_devices_travel to R.id.navigation_device_travel,
            R.id.rl_item_devices_play to R.id.navigation_device_history_player
        ).map { (button, screen) ->
            row.findViewById<View>(button).performClick()
            val entry = nav.currentBackStackEntry!!
            assertEquals(screen, entry.destination.id)
            assertEquals("1|Truck Alpha", entry.arguments!!.getString("deviceId") + "|" + entry.arguments!!.getString("deviceDesc"))
            // Going back leaves the devices list on screen, so the next button in the same row can
            // be clicked.
            nav.popBackStack()
            entry.arguments!!
        }
        // Today's date in the default time zone; the player's default range must start at midnight
        // of it and end on the same day.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        assertEquals("", opened[2].getString("deviceDate"))
        assertEquals("$today 00:00:00", opened[5].getString("dateStart"))
        assertTrue(opened[5].getString("dateEnd")!!.startsWith(today))
    }

    @Test
    fun fleetsTabOpensTheMapOfAFleetWithDevicesAndOfAll() {
        api = TestApi(mapOf("devices" to TestApi.ok("[]"),
            "fleets" to TestApi.ok("""[{"id":"10","desc":"Norte","deviceCount":"2"},{"id":"11","desc":"Sur","deviceCount":"0"}]""")))
        val a = AppUi.start()
        a.findViewById<View>(R.id.navigation_fleets).performClick()
        val (north, south) = rows(a, R.id.rv_fleets_list, 2)
        assertTrue(text(north).startsWith("Norte|2"))
        val nav = AppUi.nav(a)
        // Sur has a device count of 0, so tapping it must leave the user on the fleets tab.
        south.findViewById<View>(R.id.rl_view_fleet_item).performClick()
        assertEquals(R.id.navigation_fleets, nav.currentDestination!!.id)
        // The fleet row opens its own map, and the general map button opens fleet "all" titled
        // "General"; popping back between them returns to the fleets tab.
        val opened = listOf(north.findViewById<View>(R.id.rl_view_fleet_item), viewIn(a, R.id.ly_fleets_view_map)).map {
            it.performClick()
            val entry = nav.currentBackStackEntry!!
            assertEquals(R.id.navigation_fleets_map, entry.destination.id)
            nav.popBackStack()
            entry.arguments!!.getString("fleetId") + "|" + entry.arguments!!.getString("fleetDesc")
        }
        assertEquals(listOf("10|Norte", "all|General"), opened)
    }

    @Test
    fun emptyAnswersShowTheEmptyStates() {
        // With empty lists the loaders must finish and the empty-state views must show; on the
        // fleets tab the button container hides as well.
        api = TestApi(mapOf("devices" to TestApi.ok("[]"), "fleets" to TestApi.ok("[]")))
        val a = AppUi.start()
        TestApi.waitUntil { viewIn(a, R.id.rl_devices_loader).visibility == View.GONE }
        assertEquals(View.VISIBLE, viewIn(a, R.id.tv_no_devices).visibility)
        a.findViewById<View>(R.id.navigation_fleets).performClick()
        TestApi.waitUntil { viewIn(a, R.id.rl_fleets_loader).visibility == View.GONE }
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.tv_no_fleets, R.id.rl_container_buttons).map { viewIn(a, it).visibility })
    }
}
