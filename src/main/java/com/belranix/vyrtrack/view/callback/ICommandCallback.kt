/*
 * Hands the screen the tapped command and its row position.
 */
package com.belranix.vyrtrack.view.callback

import com.belranix.vyrtrack.model.data.DeviceCommandsData

// Row taps of CommandAdapter
interface ICommandCallback {
    fun onItemClicked(deviceCommandsData: DeviceCommandsData, position: Int)
}
