/*
 * Base class for the full-screen map dialogs. It hosts a SupportMapFragment, keeps every marker
 * and polyline it draws so that the layer options can hide or show them later, and fills a
 * MapFooter from one DeviceData. A subclass inflates its layout, calls super.onViewCreated, then
 * calls loadMap and, in onReady, uses loadDeviceLocation, loadHistory or showPosition. The drawing
 * helpers do nothing while map is null. Options are applied from shared preferences through
 * applyStoredOptions once the map is ready, and later from OptionsMapDialogFragment through
 * parseOptionsValue. onStart stretches the window and pads the view for the system bars.
 */
package com.belranix.vyrtrack.view.ui.fragment.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.belranix.americanetgps.R
import com.belranix.vyrtrack.databinding.LayoutIconEventCustomMarkerBinding
import com.belranix.vyrtrack.databinding.LayoutIconPlateEventCustomMarkerBinding
import com.belranix.vyrtrack.databinding.ToolbarSearchFragmentLayoutBinding
import com.belranix.vyrtrack.model.data.DeviceData
import com.belranix.vyrtrack.util.Function
import com.belranix.vyrtrack.view.adapter.DeviceTravelAdapter
import com.belranix.vyrtrack.viewmodel.MapDialogViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import org.json.JSONObject

/**
 * One map screen's footer views. rows are the sensor rows, container and text, in the order
 * battery, sim, altitude, temperature, temp, humidity (a layout without the last ones leaves them
 * out); each is hidden while its value is empty. elapsed (label and value of the stopped/moving
 * time) only where the layout has it.
 */
class MapFooter(
    val footer: View,
    val device: TextView,
    val status: TextView,
    val datetime: TextView,
    val speed: TextView,
    val address: TextView,
    val odometer: TextView,
    val antiquity: TextView,
    val stop: View,
    val rows: List<Pair<View, TextView>>,
    val elapsed: Pair<TextView, TextView>? = null
)

/**
 * What the map screens share: full-screen style, the map in the layout's container, the stored map
 * options and the keys OptionsMapDialogFragment sends through parseOptionsValue, the dark style,
 * markers drawn from the marker layouts, the footer filled from one position and the answers of
 * the view model.
 *
 * With withLayers false (the fleets map, whose options dialog hides the route and location rows)
 * the stored route and location options are not applied.
 */
abstract class MapDialogFragment(private val withLayers: Boolean = true) : DialogFragment() {

    /**
     * Taken from the view in onViewCreated, so the helpers that use it need the view to exist.
     */
    protected lateinit var appContext: Context
    private lateinit var function: Function
    /**
     * Scoped to this dialog. Its LiveData carry the location, history, loading and error answers.
     */
    protected lateinit var viewModel: MapDialogViewModel

    // Set once the map fragment calls back; options sent before that are applied from storage
    private var map: GoogleMap? = null

    /**
     * Every marker this screen adds, so toggleMarkersLayer can hide or show them and centre can
     * frame them.
     */
    private val markers = ArrayList<Marker>()
    /**
     * Every polyline this screen adds, used for toggleRouteLayer and centre.
     */
    private val routes = ArrayList<Polyline>()
    /**
     * The current state of each layer. New markers and routes start with it, so a hidden layer
     * stays hidden for later drawings too.
     */
    private var routeVisible = true
    private var markersVisible = true
    /**
     * Each new dialog starts on the default style; toggleDarkMode flips this flag.
     */
    private var darkMode = false

    // Only its duration formatter is used, so antiquity reads like a travel's duration
    private lateinit var travelFormatter: DeviceTravelAdapter

    // Device screens are opened with deviceId and deviceDesc
    protected val deviceId: String get() = arguments?.getString("deviceId", "").toString()
    protected val deviceDesc: String get() = arguments?.getString("deviceDesc", "").toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Configurar estilo de pantalla completa
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appContext = view.context
        function = Function()
        // ViewModelProvider(this) gives each dialog its own view model, kept across configuration
        // changes.
        viewModel = ViewModelProvider(this)[MapDialogViewModel::class.java]
        travelFormatter = DeviceTravelAdapter({ _, _ -> }, appContext)
    }

    /**
     * Uses the shared toolbar layout with a title, no search box, and an exit button that closes
     * the dialog.
     */
    protected fun setupToolbar(toolbar: ToolbarSearchFragmentLayoutBinding, title: String) {
        toolbar.tvToolbarFragmentLayoutTitle.text = title
        toolbar.rlToolbarFragmentLayoutSearch.visibility = View.GONE
        toolbar.rlToolbarFragmentLayoutExit.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Puts the map fragment into container, a view group of the layout (or finds the one already
     * there when the screen is restored), sets the map up from the stored options, then calls
     * onReady. A tap on a marker calls onPointClicked with the position it was drawn for.
     */
    protected fun loadMap(container: View, onReady: () -> Unit) {
        val mapFragment = childFragmentManager.findFragmentById(container.id) as SupportMapFragment?
            ?: SupportMapFragment.newInstance().also {
                // getMapAsync below still calls back after this commit has run and the fragment
                // has created its map.
                childFragmentManager.beginTransaction().add(container.id, it).commit()
            }

        mapFragment.getMapAsync { googleMap ->
            map = googleMap
            // Only markers that addMarker tagged carry a DeviceData; the safe cast skips any other
            // marker.
            googleMap.setOnMarkerClickListener { marker ->
                (marker.tag as? DeviceData)?.let { onPointClicked(it) }
                // Not consumed, so the map still centres on the marker
                false
            }
            // Applied before onReady, so the stored map type, traffic and layer states are in
            // place before the subclass draws.
            applyStoredOptions()
            onReady()
        }
    }

    /** A marker was tapped; screens with a chosen point fill their footer with it. */
    protected open fun onPointClicked(data: DeviceData) {}

    /** The options OptionsMapDialogFragment stored, with the defaults it reads them with. */
    protected fun applyStoredOptions() {
        val preferences = function.getSharedPreferencesObj(appContext)
        // The default 1 gives streets when nothing has been stored.
        parseOptionsValue("mapChangeType", preferences.getInt("KEY_MAP_OPT_STYLE", 1))
        parseOptionsValue("mapChangeTraffic", preferences.getBoolean("KEY_MAP_OPT_TRAFFIC", false))
        if (withLayers) {
            parseOptionsValue("toggleRouteLayer", preferences.getBoolean("KEY_MAP_OPT_ROUTE", true))
            parseOptionsValue("toggleMarkersLayer", preferences.getBoolean("KEY_MAP_OPT_LOCATION", true))
        }
    }

    /**
     * Applies one option sent by OptionsMapDialogFragment: mapChangeType (Int: 1 streets, 3 relief,
     * 4 satellite; any other code gives streets), mapChangeTraffic, toggleRouteLayer and
     * toggleMarkersLayer (Boolean). Other keys are ignored.
     */
    fun parseOptionsValue(key: String, value: Any?) {
        // For example, ("mapChangeType", 2) gives MAP_TYPE_NORMAL, and ("toggleRouteLayer", false)
        // hides every stored route and makes later routes start hidden.
        when (key) {
            "mapChangeType" -> map?.mapType = when (value) {
                3 -> GoogleMap.MAP_TYPE_TERRAIN
                4 -> GoogleMap.MAP_TYPE_SATELLITE
                else -> GoogleMap.MAP_TYPE_NORMAL
            }
            "mapChangeTraffic" -> map?.isTrafficEnabled = value as Boolean
            "toggleRouteLayer" -> {
                routeVisible = value as Boolean
                routes.forEach { it.isVisible = routeVisible }
            }
            "toggleMarkersLayer" -> {
                markersVisible = value as Boolean
                markers.forEach { it.isVisible = markersVisible }
            }
        }
    }

    protected fun toggleDarkMode() {
        darkMode = !darkMode
        // null goes back to the default style
        map?.setMapStyle(if (darkMode) MapStyleOptions.loadRawResourceStyle(appContext, R.raw.map_dark_style) else null)
    }

    protected fun openOptions(type: String) {
        // Shown through childFragmentManager, so it belongs to this dialog; type is passed through
        // as given.
        OptionsMapDialogFragment(type).show(childFragmentManager, "OptionsMapDialogFragment")
    }

    // Device screens take deviceId and deviceDesc; the history also deviceDate, "" for today
    protected fun navigateDevice(destination: Int, id: String, desc: String) {
        findNavController().navigate(destination, bundleOf("deviceId" to id, "deviceDesc" to desc, "deviceDate" to ""))
    }

    /**
     * Latitude and longitude arrive as text and are parsed here, so they must hold numbers.
     */
    protected fun position(data: DeviceData) = LatLng(data.latitude.toDouble(), data.longitude.toDouble())

    /** A marker at data's position; a tap on it hands data to onPointClicked. */
    protected fun addMarker(data: DeviceData, title: String, icon: BitmapDescriptor): Marker? =
        map?.addMarker(MarkerOptions().position(position(data)).title(title).icon(icon).visible(markersVisible))?.also {
            // The click listener in loadMap reads this tag back.
            it.tag = data
            markers.add(it)
        }

    protected fun addRoute(points: List<DeviceData>) {
        // Points are joined in list order into an 8 px line in the app's primary colour.
        map?.addPolyline(PolylineOptions().addAll(points.map { position(it) })
            .color(ContextCompat.getColor(appContext, R.color.primary)).width(8f).visible(routeVisible))?.let {
            routes.add(it)
        }
    }

    /** Camera close on a single point, or over all markers and routes when there are more. */
    protected fun centre() {
        // Marker positions and route points are framed together. For example, one marker and no
        // route gives 1 point and zoom 16, while a 50-point route plus 3 markers gives a 53-point
        // bounds with 100 px padding. With no points, the camera is not moved.
        val points = markers.map { it.position } + routes.flatMap { it.points }
        if (points.size == 1) {
            map?.animateCamera(CameraUpdateFactory.newLatLngZoom(points[0], 16f))
        } else if (points.size > 1) {
            val bounds = LatLngBounds.builder()
            points.forEach { bounds.include(it) }
            map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100))
        }
    }

    /**
     * The switch value stored by SettingDialogFragment, or else the app's resource default, which
     * is the same default that screen shows.
     */
    private fun markerOption(key: String, default: Int) =
        function.getSharedPreferencesObj(appContext).getBoolean(key, resources.getBoolean(default))

    /**
     * The device marker: its name while SP_OPT_ENABLE_MARKER_LABEL is on, its event while
     * SP_OPT_ENABLE_MARKER_EVENT is on and it has one.
     */
    protected fun deviceIcon(name: String, event: String): BitmapDescriptor {
        // A fresh layout is inflated on each call, so no two icons share views.
        val marker = LayoutIconPlateEventCustomMarkerBinding.inflate(LayoutInflater.from(appContext))
        val showLabel = markerOption("SP_OPT_ENABLE_MARKER_LABEL", R.bool.app_marker_show_label)
        val showEvent = markerOption("SP_OPT_ENABLE_MARKER_EVENT", R.bool.app_marker_show_event) && event.isNotEmpty()

        marker.tvIconPlateEventCustomTooltipDevice.text = name
        marker.tvIconPlateEventCustomTooltipEvent.text = event
        marker.tvIconPlateEventCustomTooltipDevice.visibility = if (showLabel) View.VISIBLE else View.GONE
        marker.tvIconPlateEventCustomTooltipEvent.visibility = if (showEvent) View.VISIBLE else View.GONE
        // The tooltip box is hidden only when both lines are; for example, label off and an empty
        // event hide it.
        marker.rlIconPlateEventCustomTooltipContent.visibility = if (showLabel || showEvent) View.VISIBLE else View.GONE
        return toIcon(marker.root)
    }

    /** A history event's marker: its event while SP_OPT_ENABLE_MARKER_EVENT is on and it has one. */
    protected fun eventIcon(event: String): BitmapDescriptor {
        // A fresh layout on each call, just as in deviceIcon.
        val marker = LayoutIconEventCustomMarkerBinding.inflate(LayoutInflater.from(appContext))
        val showEvent = markerOption("SP_OPT_ENABLE_MARKER_EVENT", R.bool.app_marker_show_event) && event.isNotEmpty()

        marker.tvIconEventCustomTooltipEvent.text = event
        marker.tvIconEventCustomTooltipEvent.visibility = if (showEvent) View.VISIBLE else View.GONE
        return toIcon(marker.root)
    }

    // Draws a marker layout into the bitmap the map shows
    private fun toIcon(view: View): BitmapDescriptor {
        // UNSPECIFIED lets the layout take its natural size, since it is never attached to a
        // window.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // createBitmap refuses a zero size, which a layout measured without a screen can have
        val bitmap = Bitmap.createBitmap(maxOf(view.measuredWidth, 1), maxOf(view.measuredHeight, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /** Fills footer with data under name and shows it. */
    protected fun showFooter(footer: MapFooter, data: DeviceData, name: String) {
        // A speed above 0 means it is moving; antiquity is the seconds since the position
        val moving = (data.speed.toFloatOrNull() ?: 0f) > 0
        // For example, antiquity "90" is formatted from 90 seconds, while a value that is not a
        // number is formatted as 0.
        val elapsed = travelFormatter.convertSecondsToRelative(data.antiquity.toIntOrNull() ?: 0)

        footer.device.text = name
        footer.status.text = data.status
        footer.datetime.text = data.datetime
        footer.speed.text = "${data.speed} km/h"
        footer.address.text = data.address
        footer.odometer.text = data.odometer
        footer.antiquity.text = elapsed
        // Speed "0", or text that is not a number, counts as stopped and shows stop.
        footer.stop.visibility = if (moving) View.GONE else View.VISIBLE
        // Only footers built with elapsed get the moving/stopped line; historyFooter never passes
        // one.
        footer.elapsed?.let { (label, value) ->
            label.text = if (moving) "En movimiento: " else "Detenido: "
            value.text = elapsed
        }
        // Devices without a sensor send it empty, so its row is hidden
        val sensors = listOf(data.battery, data.sim, data.altitude, data.temperature, data.temp, data.humidity)
        // zip stops at the shorter list, so a layout with four rows fills battery, sim, altitude
        // and temperature and never touches temp or humidity.
        for ((row, value) in footer.rows.zip(sensors)) {
            val (container, text) = row
            text.text = value
            container.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
        }
        footer.footer.visibility = View.VISIBLE
    }

    /**
     * The footer of the history, replay and travel layouts, which share its ids (the travel layout
     * has no temp and humidity rows).
     */
    protected fun historyFooter(root: View): MapFooter {
        // requireViewById throws when the id is missing, which is why the optional rows are
        // filtered out first.
        fun <T : View> find(id: Int): T = ViewCompat.requireViewById(root, id)
        val rows = listOf(
            R.id.ly_device_history_map_battery to R.id.tv_device_history_map_battery,
            R.id.ly_device_history_map_sim to R.id.tv_device_history_map_sim,
            R.id.ly_device_history_map_altitude to R.id.tv_device_history_map_altitude,
            R.id.ly_device_history_map_temperature to R.id.tv_device_history_map_temperature,
            R.id.ly_container_device_map_temp to R.id.tv_device_history_map_temp,
            R.id.ly_container_device_map_humidity to R.id.tv_device_history_map_humidity
        ).filter { (row, _) -> root.findViewById<View?>(row) != null }.map { (row, text) -> find<View>(row) to find<TextView>(text) }

        // elapsed is left null, so these footers show no moving/stopped line.
        return MapFooter(find(R.id.ly_device_history_map_footer), find(R.id.tv_device_history_map_device),
            find(R.id.tv_device_history_map_status), find(R.id.tv_device_history_map_datetime),
            find(R.id.tv_device_history_map_speed), find(R.id.tv_device_history_map_address),
            find(R.id.tv_device_history_map_odometer), find(R.id.tv_device_history_map_antiquity),
            find(R.id.ly_device_history_map_stop), rows)
    }

    /** One position: its marker, the camera on it and the footer. */
    protected fun showPosition(data: DeviceData, name: String, footer: MapFooter) {
        // Without a ready map the marker is skipped, but the footer is still filled.
        addMarker(data, name, deviceIcon(name, data.event))
        // With a single marker and no routes this zooms to 16 on it; if the map already has
        // drawings, it frames them all.
        centre()
        showFooter(footer, data, name)
    }

    /** Asks for the device's last position and shows it; loader stays until the answer. */
    protected fun loadDeviceLocation(footer: MapFooter, loader: View) {
        loader.visibility = View.VISIBLE
        // The request body is {"device": deviceId}.
        viewModel.getDeviceLocation(appContext, JSONObject().put("device", deviceId))
        // Observed after the request; LiveData hands its latest value to a new observer, so an
        // answer that arrived first is still shown.
        viewModel.deviceLocation.observe(viewLifecycleOwner) { showPosition(it, deviceDesc, footer) }
        observeAnswer(loader)
    }

    /** Asks for the positions between dateStart and dateEnd for observer; loader stays until the answer. */
    protected fun loadHistory(loader: View, observer: Observer<List<DeviceData>>) {
        val params = JSONObject()
        params.put("device", deviceId)
        // A missing dateStart or dateEnd argument is sent as "".
        params.put("date_start", arguments?.getString("dateStart", ""))
        params.put("date_end", arguments?.getString("dateEnd", ""))

        loader.visibility = View.VISIBLE
        viewModel.getDeviceHistory(appContext, params)
        viewModel.listDevices.observe(viewLifecycleOwner, observer)
        observeAnswer(loader)
    }

    /** A history's route, a marker for each of its events, and the camera over them. */
    protected val isHistoryObserver = Observer<List<DeviceData>> { response ->
        addRoute(response)
        // Every position gets a marker titled with its event, including positions whose event is
        // empty.
        response.forEach { addMarker(it, it.event, eventIcon(it.event)) }
        centre()
    }

    /** Any answer hides loader; a failure is told in a toast. */
    protected fun observeAnswer(loader: View) {
        // Any loading emission hides the loader, whether true or false.
        viewModel.isLoading.observe(viewLifecycleOwner) { loader.visibility = View.GONE }
        viewModel.errorCode.observe(viewLifecycleOwner, isErrorObserver)
    }

    /**
     * For example, "error_data" shows the no-information message, and an unlisted code such as
     * "timeout" is shown as sent.
     */
    private val isErrorObserver = Observer<String> { response ->
        val message = when (response) {
            "error_exception", "error_response" -> "Vuelve a cargar la información!"
            "error_data" -> "Sin información para mostrar."
            else -> response
        }
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The window exists only once the dialog is created, so the full-screen size is applied here.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // requireView inside needs the view, which exists by onStart.
            setupEdgeToEdge(window)
        }
    }

    private fun setupEdgeToEdge(window: Window) {
        // Draws behind the system bars, which are made transparent
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // Top and bottom padding keep the content clear of the bars
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top and bottom insets are applied; the side insets are not.
            view.updatePadding(top = insets.top, bottom = insets.bottom)
            // Returned unconsumed, so child views still receive the insets.
            windowInsets
        }
    }
}
