/*
 * Shows a device's route and positions over a chosen range and fills a footer from whichever point
 * the user taps. onViewCreated sets the toolbar, builds the footer through historyFooter and hides
 * it, and listens for the options dialog closing. It then hands loadHistory to loadMap as the
 * block that starts loading. Taps reach onPointClicked, which needs the footer that onViewCreated
 * made.
 */
package com.belranix.vyrtrack.view.ui.fragment.dialog.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belranix.vyrtrack.databinding.DeviceTravelMapDialogFragmentBinding
import com.belranix.vyrtrack.model.data.DeviceData
import com.belranix.vyrtrack.view.ui.fragment.dialog.MapDialogFragment
import com.belranix.vyrtrack.view.ui.fragment.dialog.MapFooter
import com.belranix.vyrtrack.view.ui.fragment.dialog.OptionsMapDialogFragment

/**
 * A tapped travel or stop on the map: the route and positions between its dateStart and dateEnd.
 * The footer shows the tapped position.
 */
class DeviceTravelMapDialogFragment : MapDialogFragment() {

    private lateinit var viewBinding: DeviceTravelMapDialogFragmentBinding
    /**
     * onPointClicked reads it, so it must be set before any tap arrives.
     */
    private lateinit var footer: MapFooter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DeviceTravelMapDialogFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(viewBinding.toolbar, deviceDesc)
        footer = historyFooter(viewBinding.root)
        viewBinding.lyDeviceHistoryMapFooter.visibility = View.GONE

        // OptionsMapDialogFragment sends nothing to a type it does not know, so the options it
        // stored are applied when it closes.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Called for each fragment held directly by childFragmentManager as it is destroyed;
            // the false argument leaves out nested ones. Only the options dialog triggers a
            // reapply.
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is OptionsMapDialogFragment) applyStoredOptions()
            }
        }, false)
        viewBinding.rlDeviceHistoryMapSettings.setOnClickListener {
            openOptions("DeviceTravelMapDialogFragment")
        }
        viewBinding.rlDeviceHistoryMapLocation.setOnClickListener {
            centre()
        }

        loadMap(viewBinding.viewDeviceHistoryMap) {
            loadHistory(viewBinding.rlDeviceHistoryMapLoader, isHistoryObserver)
        }
    }

    /**
     * Every point belongs to the same device, so the footer's title is always deviceDesc and not a
     * field of the tapped point.
     */
    override fun onPointClicked(data: DeviceData) {
        showFooter(footer, data, deviceDesc)
    }
}
