package com.belranix.vyrtrack.model.data

/** deviceCount is the number of devices in the fleet, as text. */
data class FleetData(val id: String, val desc: String, val deviceCount: String)
