/*
 * Shows either a history range or one history event on a map, using the helpers of
 * MapDialogFragment. onViewCreated reads deviceData, builds the footer and buttons, and waits for
 * the map. Then it draws the single event with showPosition, or requests the range with
 * loadHistory and draws it through isHistoryObserver. A tap on a marker fills the footer with that
 * event.
 */
package com.belranix.vyrtrack.view.ui.fragment.dialog.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belranix.vyrtrack.databinding.DeviceHistoryMapDialogFragmentBinding
import com.belranix.vyrtrack.model.data.DeviceData
import com.belranix.vyrtrack.view.ui.fragment.dialog.MapDialogFragment
import com.belranix.vyrtrack.view.ui.fragment.dialog.MapFooter

/**
 * A history range on the map: its route and its events as markers (dateStart and dateEnd,
 * "yyyy-MM-dd HH:mm:ss"), or the one event given as deviceData. The footer shows the chosen event.
 */
class DeviceHistoryMapDialogFragment : MapDialogFragment() {

    private lateinit var viewBinding: DeviceHistoryMapDialogFragmentBinding
    private lateinit var footer: MapFooter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DeviceHistoryMapDialogFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set when the history list opened the map on one of its events
        val deviceData = arguments?.getSerializable("deviceData") as DeviceData?

        setupToolbar(viewBinding.toolbar, deviceDesc)
        // Built from the shared history ids, so it has no moving/stopped line.
        footer = historyFooter(viewBinding.root)
        // The footer waits for a chosen event
        viewBinding.lyDeviceHistoryMapFooter.visibility = View.GONE

        viewBinding.rlDeviceHistoryMapSettings.setOnClickListener {
            openOptions("DeviceHistoryMapDialogFragment")
        }
        viewBinding.rlDeviceHistoryMapLocation.setOnClickListener {
            // Reframes all the markers and the route drawn so far.
            centre()
        }

        loadMap(viewBinding.viewDeviceHistoryMap) {
            if (deviceData != null) {
                // A single event needs no request, so the loader is hidden here.
                viewBinding.rlDeviceHistoryMapLoader.visibility = View.GONE
                showPosition(deviceData, deviceDesc, footer)
            } else {
                // Draws the route and one marker per position, and the footer stays hidden until a
                // tap.
                loadHistory(viewBinding.rlDeviceHistoryMapLoader, isHistoryObserver)
            }
        }
    }

    override fun onPointClicked(data: DeviceData) {
        // The footer name is always deviceDesc, not the tapped marker's title.
        showFooter(footer, data, deviceDesc)
    }
}
