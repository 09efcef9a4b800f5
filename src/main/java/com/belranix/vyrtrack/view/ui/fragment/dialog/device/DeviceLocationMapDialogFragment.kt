/*
 * Shows one device's last known position on a map. onCreateView inflates the binding, and
 * onViewCreated needs it. onViewCreated titles the toolbar with deviceDesc, builds a MapFooter
 * from the binding's views, wires the bottom buttons and hands the location request to loadMap as
 * a block. deviceId and deviceDesc come from MapDialogFragment and go unchanged to every screen a
 * button opens, so each screen opens for this same device.
 */
package com.belranix.vyrtrack.view.ui.fragment.dialog.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belranix.americanetgps.R
import com.belranix.vyrtrack.databinding.DeviceLocationMapDialogFragmentBinding
import com.belranix.vyrtrack.view.ui.fragment.dialog.MapDialogFragment
import com.belranix.vyrtrack.view.ui.fragment.dialog.MapFooter

/** One device's last position on the map, with its footer and the device's buttons. */
class DeviceLocationMapDialogFragment : MapDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: DeviceLocationMapDialogFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        viewBinding = DeviceLocationMapDialogFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(viewBinding.toolbar, deviceDesc)

        // Each pair couples an optional row's layout with its value text: battery, SIM, altitude,
        // temperature, container temperature and humidity. The last argument pairs the
        // stopped/moving elapsed label with its value.
        val footer = with(viewBinding) {
            MapFooter(lyDeviceLocationMapFooter, tvDeviceLocationMapDevice, tvDeviceLocationMapStatus,
                tvDeviceLocationMapDatetime, tvDeviceLocationMapSpeed, tvDeviceLocationMapAddress,
                tvDeviceLocationMapOdometer, tvDeviceLocationMapAntiquity, lyDeviceLocationMapStop,
                listOf(lyDeviceLocationBattery to tvDeviceLocationMapBattery, lyDeviceLocationSim to tvDeviceLocationMapSim,
                    lyDeviceLocationAltitude to tvDeviceLocationMapAltitude, lyDeviceLocationTemperature to tvDeviceLocationMapTemperature,
                    lyContainerDeviceMapTemp to tvDeviceLocationMapTemp, lyContainerDeviceMapHumidity to tvDeviceLocationMapHumidity),
                tvDeviceLocationMapStopMovingElapsedLabel to tvDeviceLocationMapStopMovingElapsedData)
        }
        // The footer waits for the position
        viewBinding.lyDeviceLocationMapFooter.visibility = View.GONE

        viewBinding.rlDeviceLocationMapCommands.setOnClickListener {
            navigateDevice(R.id.navigation_device_commands, deviceId, deviceDesc)
        }
        viewBinding.rlDeviceLocationMapHistory.setOnClickListener {
            navigateDevice(R.id.navigation_device_history, deviceId, deviceDesc)
        }
        viewBinding.rlDeviceLocationMapShareLocation.setOnClickListener {
            navigateDevice(R.id.navigation_share_location, deviceId, deviceDesc)
        }
        viewBinding.rlDeviceLocationMapSettings.setOnClickListener {
            // The string names this screen to the options dialog; the travel and fleet maps pass
            // their own class names.
            openOptions("DeviceLocationMapDialogFragment")
        }
        viewBinding.rlDeviceLocationMapDarkMode.setOnClickListener {
            toggleDarkMode()
        }
        viewBinding.rlDeviceLocationMapLocation.setOnClickListener {
            centre()
        }

        // The location request is handed to loadMap instead of being made here, so it runs only
        // when loadMap calls the block; the footer and the loader view go with it.
        loadMap(viewBinding.viewDeviceLocationMap) {
            loadDeviceLocation(footer, viewBinding.rlDeviceLocationMapLoader)
        }
    }
}
