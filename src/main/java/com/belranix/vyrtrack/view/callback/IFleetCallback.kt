/*
 * Hands the screen the tapped fleet and its row position.
 */
package com.belranix.vyrtrack.view.callback

import com.belranix.vyrtrack.model.data.FleetData

// Row taps of FleetAdapter
interface IFleetCallback {
    fun onItemClicked(fleetData: FleetData, position: Int)
}
