/*
 * Shows a map-settings dialog with three mutually exclusive map styles and three on/off layers,
 * and passes each change both to the parent map dialog and to shared preferences. onCreateDialog
 * inflates the layout, picks the parent fragment by the type argument, fills the controls from
 * stored preferences and only then attaches listeners. Each listener calls callToFragment with a
 * key and value, then saves that value under a preference key, so the next opening starts from the
 * last choice.
 */
package com.belranix.vyrtrack.view.ui.fragment.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.TableRow
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.belranix.americanetgps.R
import com.belranix.vyrtrack.util.Function
import com.belranix.vyrtrack.view.ui.fragment.dialog.device.DeviceHistoryMapDialogFragment
import com.belranix.vyrtrack.view.ui.fragment.dialog.device.DeviceHistoryReplayDialogFragment
import com.belranix.vyrtrack.view.ui.fragment.dialog.device.DeviceLocationMapDialogFragment
import com.belranix.vyrtrack.view.ui.fragment.dialog.fleet.FleetsLocationMapDialogFragment

class OptionsMapDialogFragment() : DialogFragment() {
    // The fragment manager restores this dialog through the empty constructor, so type is kept in
    // the arguments, and fragment is the map screen whose child fragment manager shows it.
    constructor(type: String) : this() {
        arguments = bundleOf("type" to type)
    }

    /**
     * Throws if this dialog is not hosted as a child fragment, or if the parent is not a
     * DialogFragment.
     */
    val fragment: DialogFragment get() = requireParentFragment() as DialogFragment
    /**
     * Falls back to an empty string when no type was passed; then no branch in onCreateDialog or
     * callToFragment matches, so changes are saved but reach no map.
     */
    val type: String get() = requireArguments().getString("type", "")

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // The application context is kept for preference reads and writes made later from
        // listeners.
        appContext = requireContext().applicationContext
        function = Function()

        // The let block yields an AlertDialog.Builder; if activity is null the block is skipped,
        // builder stays null and the !! below throws.
        val builder = activity?.layoutInflater?.inflate(R.layout.layout_settings_map_dialog, null)?.let {
            streetsRadio = it.findViewById(R.id.rd_streets_map_dialog)
            satelliteRadio = it.findViewById(R.id.rd_satellite_map_dialog)
            reliefRadio = it.findViewById(R.id.rd_relief_map_dialog)
            trafficSwitch = it.findViewById(R.id.sc_traffic_map_dialog)
            routeSwitch = it.findViewById(R.id.sc_route_map_dialog)
            locationSwitch = it.findViewById(R.id.sc_location_map_dialog)

            // The cast to the concrete class throws ClassCastException if the type string names a
            // different class than the actual parent.
            when (type) {
                "DeviceHistoryReplayDialogFragment" -> deviceHistoryReplayDialogFragment = fragment as DeviceHistoryReplayDialogFragment
                "DeviceLocationMapDialogFragment" -> deviceLocationMapDialogFragment = fragment as DeviceLocationMapDialogFragment
                "DeviceHistoryMapDialogFragment" -> deviceHistoryMapDialogFragment = fragment as DeviceHistoryMapDialogFragment
                "FleetsLocationMapDialogFragment" -> {
                    fleetsLocationMapDialogFragment = fragment as FleetsLocationMapDialogFragment
                    // The fleets map offers only style and traffic, so the route and location rows
                    // are hidden, though their switches still get filled and listened to.
                    it.findViewById<TableRow>(R.id.tr_route_container).visibility = View.GONE
                    it.findViewById<TableRow>(R.id.tr_location_container).visibility = View.GONE
                }
            }

            // Filling must come before setListeners, or restoring saved values would fire the
            // switch listeners and send them back to the map.
            populateOptions()
            setListeners()

            AlertDialog.Builder(activity).apply {
                setView(it)
            }
        }

        return builder!!.create()
    }

    // Map style values: 1 = streets, 3 = relief, 4 = satellite
    fun populateOptions() {
        // Falls back to 1 (streets) when nothing is stored; a stored value other than 1, 3 or 4
        // leaves all three radios as the layout sets them.
        val mapType = function.getSharedPreferencesObj(appContext).getInt("KEY_MAP_OPT_STYLE", 1)
        if (mapType == 1) {
            streetsRadio.isChecked = true
            satelliteRadio.isChecked = false
            reliefRadio.isChecked = false
        } else if (mapType == 3) {
            streetsRadio.isChecked = false
            satelliteRadio.isChecked = false
            reliefRadio.isChecked = true
        } else if (mapType == 4) {
            streetsRadio.isChecked = false
            satelliteRadio.isChecked = true
            reliefRadio.isChecked = false
        }
        trafficSwitch.isChecked = function.getSharedPreferencesObj(appContext).getBoolean("KEY_MAP_OPT_TRAFFIC", false)
        // Route and location default to on, traffic to off.
        routeSwitch.isChecked = function.getSharedPreferencesObj(appContext).getBoolean("KEY_MAP_OPT_ROUTE", true)
        locationSwitch.isChecked = function.getSharedPreferencesObj(appContext).getBoolean("KEY_MAP_OPT_LOCATION", true)
    }

    fun setListeners() {
        // Radios use click listeners, so the isChecked changes in populateOptions do not trigger
        // them; each click clears the other two by hand. Clicking an already checked radio sends
        // and saves the same style again.
        streetsRadio.setOnClickListener {
            satelliteRadio.isChecked = false
            reliefRadio.isChecked = false
            callToFragment("mapChangeType", 1)
            // The "int" tag tells saveSharedPreferences how to store the value; the switches below
            // pass "boolean".
            function.saveSharedPreferences(appContext, "int",
                "KEY_MAP_OPT_STYLE", 1)
        }

        satelliteRadio.setOnClickListener {
            streetsRadio.isChecked = false
            reliefRadio.isChecked = false
            callToFragment("mapChangeType", 4)
            function.saveSharedPreferences(appContext, "int",
                "KEY_MAP_OPT_STYLE", 4)

        }

        reliefRadio.setOnClickListener {
            streetsRadio.isChecked = false
            satelliteRadio.isChecked = false
            callToFragment("mapChangeType", 3)
            function.saveSharedPreferences(appContext, "int",
                "KEY_MAP_OPT_STYLE", 3)
        }

        // Checked-change listeners also fire on programmatic changes, which is why they attach
        // only after populateOptions.
        trafficSwitch.setOnCheckedChangeListener { _, isChecked ->
            callToFragment("mapChangeTraffic", isChecked)
            function.saveSharedPreferences(appContext, "boolean",
                "KEY_MAP_OPT_TRAFFIC", isChecked)
        }

        routeSwitch.setOnCheckedChangeListener { _, isChecked ->
            callToFragment("toggleRouteLayer", isChecked)
            function.saveSharedPreferences(appContext, "boolean",
                "KEY_MAP_OPT_ROUTE", isChecked)

        }

        locationSwitch.setOnCheckedChangeListener { _, isChecked ->
            callToFragment("toggleMarkersLayer", isChecked)
            function.saveSharedPreferences(appContext, "boolean",
                "KEY_MAP_OPT_LOCATION", isChecked)
        }
    }

    /**
     * value is an Int style code for "mapChangeType" and a Boolean for the switch keys. Only the
     * field for the current type is read, and it must have been set in onCreateDialog first.
     */
    fun callToFragment(key: String, value: Any?) {
        when (type) {
            "DeviceHistoryReplayDialogFragment" -> deviceHistoryReplayDialogFragment.parseOptionsValue(key, value)
            "DeviceLocationMapDialogFragment" -> deviceLocationMapDialogFragment.parseOptionsValue(key, value)
            "DeviceHistoryMapDialogFragment" -> deviceHistoryMapDialogFragment.parseOptionsValue(key, value)
            "FleetsLocationMapDialogFragment" -> fleetsLocationMapDialogFragment.parseOptionsValue(key, value)
        }
    }

    lateinit var appContext: Context

    lateinit var function: Function

    lateinit var streetsRadio: RadioButton
    lateinit var satelliteRadio: RadioButton
    lateinit var reliefRadio: RadioButton
    lateinit var trafficSwitch: SwitchMaterial
    lateinit var routeSwitch: SwitchMaterial
    lateinit var locationSwitch: SwitchMaterial

    /**
     * Only the field that matches type is ever assigned; reading any of the other three throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceHistoryReplayDialogFragment: DeviceHistoryReplayDialogFragment
    lateinit var deviceLocationMapDialogFragment: DeviceLocationMapDialogFragment
    lateinit var deviceHistoryMapDialogFragment: DeviceHistoryMapDialogFragment
    lateinit var fleetsLocationMapDialogFragment: FleetsLocationMapDialogFragment
}
