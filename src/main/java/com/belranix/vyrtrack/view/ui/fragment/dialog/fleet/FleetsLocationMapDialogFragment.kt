/*
 * Puts every device of one fleet on a map and lets the user pick one to see in a footer and to act
 * on. onViewCreated reads fleetId and fleetDesc from the arguments, builds the footer, wires the
 * buttons and hands setupViewModel to loadMap. setupViewModel asks the shared view model for the
 * fleet's devices and observes the list. Each list draws one marker per device and recentres the
 * map. A tap on a marker reaches onPointClicked, which records selectedDevice for the commands and
 * history buttons.
 */
package com.belranix.vyrtrack.view.ui.fragment.dialog.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.belranix.americanetgps.R
import com.belranix.vyrtrack.databinding.FleetsMapDialogFragmentBinding
import com.belranix.vyrtrack.model.data.DeviceData
import com.belranix.vyrtrack.view.ui.fragment.dialog.MapDialogFragment
import com.belranix.vyrtrack.view.ui.fragment.dialog.MapFooter
import org.json.JSONObject

/** The devices of one fleet ("all": of every fleet) on the map; a tapped device fills the footer. */
class FleetsLocationMapDialogFragment : MapDialogFragment(false) {

    private lateinit var viewBinding: FleetsMapDialogFragmentBinding
    private lateinit var footer: MapFooter
    /**
     * Read from the arguments in onViewCreated, where a missing key gives an empty string; the
     * value "all" asks for every fleet.
     */
    private lateinit var fleetId: String
    private lateinit var fleetDesc: String

    // The device tapped last; the commands and history buttons act on it
    private var selectedDevice: DeviceData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FleetsMapDialogFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fleetId = arguments?.getString("fleetId", "").toString()
        fleetDesc = arguments?.getString("fleetDesc", "").toString()

        setupToolbar(viewBinding.toolbar, fleetDesc)

        footer = with(viewBinding) {
            MapFooter(lyFleetsMapFooter, tvDevicesFleetsMapDevice, tvDevicesFleetsMapStatus, tvDevicesFleetsMapDatetime,
                tvDevicesFleetsMapSpeed, tvDevicesFleetsMapAddress, tvDevicesFleetsMapOdometer, tvDevicesFleetsMapAntiquity,
                lyDevicesFleetsMapStop, listOf(lyDevicesFleetsMapBattery to tvDevicesFleetsMapBattery,
                    lyDevicesFleetsMapSim to tvDevicesFleetsMapSim, lyDevicesFleetsMapAltitude to tvDevicesFleetsMapAltitude,
                    lyDevicesFleetsMapTemperature to tvDevicesFleetsMapTemperature,
                    lyContainerDeviceMapTemp to tvDeviceFleetsMapTemp, lyContainerDeviceMapHumidity to tvDeviceFleetsMapHumidity))
        }
        // The footer waits for a tapped device
        viewBinding.lyFleetsMapFooter.visibility = View.GONE

        viewBinding.rlFleetsMapCommands.setOnClickListener {
            // Nothing happens until a device has been tapped. After that, the screens open for
            // that device's id and vehicle name, not for the fleet.
            selectedDevice?.let { navigateDevice(R.id.navigation_device_commands, it.id, it.vehicle) }
        }
        viewBinding.rlFleetsMapHistory.setOnClickListener {
            selectedDevice?.let { navigateDevice(R.id.navigation_device_history, it.id, it.vehicle) }
        }
        viewBinding.rlDevicesFleetsMapSettings.setOnClickListener {
            openOptions("FleetsLocationMapDialogFragment")
        }
        viewBinding.rlDeviceLocationMapDarkMode.setOnClickListener {
            toggleDarkMode()
        }
        viewBinding.rlFleetsMapLocation.setOnClickListener {
            centre()
        }

        // The devices request waits inside loadMap's block, so markers are only added once loadMap
        // runs it.
        loadMap(viewBinding.viewFleetsMap) { setupViewModel() }
    }

    /**
     * The loader is shown before the request, and observeAnswer gets the same view. Observing
     * after the request still receives the answer: LiveData gives a new observer its latest value,
     * and a postValue from the service cannot be delivered before this method returns on the main
     * thread.
     */
    private fun setupViewModel() {
        viewBinding.rlFleetsMapLoader.visibility = View.VISIBLE
        viewModel.getDevices(appContext, JSONObject().put("fleet", fleetId))
        viewModel.listDevices.observe(viewLifecycleOwner, isDevicesObserver)
        observeAnswer(viewBinding.rlFleetsMapLoader)
    }

    /**
     * One Observer instance held as a property. Each list it gets adds one marker per device,
     * titled by the vehicle name and given an icon from the vehicle and its event, and then
     * centres the map.
     */
    private val isDevicesObserver = Observer<List<DeviceData>> { response ->
        response.forEach { addMarker(it, it.vehicle, deviceIcon(it.vehicle, it.event)) }
        centre()
    }

    /**
     * The title comes from the tapped device's vehicle because the markers belong to different
     * devices, unlike on the travel map.
     */
    override fun onPointClicked(data: DeviceData) {
        selectedDevice = data
        showFooter(footer, data, data.vehicle)
    }
}
