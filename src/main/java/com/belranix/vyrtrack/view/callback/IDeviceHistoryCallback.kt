/*
 * Hands the screen the tapped history event and its row position.
 */
package com.belranix.vyrtrack.view.callback

import com.belranix.vyrtrack.model.data.DeviceData

// Row taps of DeviceHistoryAdapter
interface IDeviceHistoryCallback {
    fun onItemClicked(deviceData: DeviceData, position: Int)
}
