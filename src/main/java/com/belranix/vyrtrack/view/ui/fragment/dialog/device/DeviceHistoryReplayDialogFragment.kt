/*
 * Replays a device's history by moving one marker along the route, stepped by a Handler on the
 * main looper. isRouteObserver stores the route, draws it with the car at the first position and
 * resets index. step then advances index and posts itself again until the last position. play,
 * stop and onDestroyView remove any pending step first, so at most one step is queued. index and
 * speed are shared between the buttons and the runnable, and speed divides the delay.
 */
package com.belranix.vyrtrack.view.ui.fragment.dialog.device

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import com.belranix.vyrtrack.databinding.DeviceHistoryReplayDialogFragmentBinding
import com.belranix.vyrtrack.model.data.DeviceData
import com.belranix.vyrtrack.view.ui.fragment.dialog.MapDialogFragment
import com.belranix.vyrtrack.view.ui.fragment.dialog.MapFooter
import com.google.android.gms.maps.model.Marker

/**
 * Replays a history range (dateStart, dateEnd, "yyyy-MM-dd HH:mm:ss"): the car marker moves along
 * the route one position per step, and the footer follows it. Play, stop (pause), speed (1x, 2x,
 * 4x) and replay (from the start).
 */
class DeviceHistoryReplayDialogFragment : MapDialogFragment() {

    private lateinit var viewBinding: DeviceHistoryReplayDialogFragmentBinding
    private lateinit var footer: MapFooter

    /**
     * Empty until the history answer arrives; a step run before then does nothing.
     */
    private var route: List<DeviceData> = emptyList()
    /**
     * Null if the map was not ready when the route arrived.
     */
    private var car: Marker? = null
    /**
     * The position the car shows now, from 0 to route.size - 1.
     */
    private var index = 0
    /**
     * Only 1, 2 or 4.
     */
    private var speed = 1
    /**
     * Main looper, so steps run on the UI thread and may touch views and the map.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Moves the car to the next position and waits for the one after, until the route ends
    private val step = object : Runnable {
        override fun run() {
            // At the last position nothing more is posted, so the replay stops there; an empty
            // route also stops at once, since the limit is -1.
            if (index < route.size - 1) {
                index++
                moveCar()
                // For example, 1000 / 2 = 500 ms at 2x; a speed change takes effect from the next
                // step.
                handler.postDelayed(this, STEP_MILLIS / speed)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DeviceHistoryReplayDialogFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(viewBinding.toolbar, deviceDesc)
        footer = historyFooter(viewBinding.root)
        viewBinding.lyDeviceHistoryMapFooter.visibility = View.GONE

        viewBinding.rlDeviceLocationMapPlay.setOnClickListener {
            play()
        }
        viewBinding.rlDeviceLocationMapStop.setOnClickListener {
            // Pauses only: index is kept, so play resumes from the car's position.
            handler.removeCallbacks(step)
        }
        viewBinding.rlDeviceLocationMapSpeed.setOnClickListener {
            // Cycles 1 → 2 → 4 → 1.
            speed = if (speed == 4) 1 else speed * 2
            Toast.makeText(appContext, "Velocidad ${speed}x", Toast.LENGTH_SHORT).show()
        }
        viewBinding.rlDeviceLocationMapReplay.setOnClickListener {
            if (route.isNotEmpty()) {
                // Back to the first position, shown at once before the steps begin.
                index = 0
                moveCar()
                play()
            }
        }
        viewBinding.rlDeviceHistoryMapSettings.setOnClickListener {
            openOptions("DeviceHistoryReplayDialogFragment")
        }
        viewBinding.rlDeviceHistoryMapLocation.setOnClickListener {
            centre()
        }

        loadMap(viewBinding.viewDeviceHistoryMap) {
            // History only starts once the map exists, so the route and car can be drawn.
            loadHistory(viewBinding.rlDeviceHistoryMapLoader, isRouteObserver)
        }
    }

    // The whole route is in view, and the car waits at its first position until play
    private val isRouteObserver = Observer<List<DeviceData>> { response ->
        route = response
        index = 0
        addRoute(response)
        // The car is kept apart from the other markers so that moveCar can move it instead of
        // adding new ones.
        car = addMarker(response[0], deviceDesc, deviceIcon(deviceDesc, response[0].event))
        centre()
        // Shows the first position in the footer.
        moveCar()
    }

    // Restarted from the car's position; one pending step at most, so repeated taps do not speed it up
    private fun play() {
        handler.removeCallbacks(step)
        // The first move comes one delay after the tap.
        handler.postDelayed(step, STEP_MILLIS / speed)
    }

    private fun moveCar() {
        val point = route[index]
        car?.position = position(point)
        // A new icon on each step, so its tooltip shows this position's event.
        car?.setIcon(deviceIcon(deviceDesc, point.event))
        showFooter(footer, point, deviceDesc)
    }

    override fun onDestroyView() {
        // Pending steps would otherwise run after the view and its bindings are gone.
        handler.removeCallbacks(step)
        super.onDestroyView()
    }

    companion object {
        // Time between two positions at 1x
        private const val STEP_MILLIS = 1000L
    }
}
