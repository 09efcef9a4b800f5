package com.belranix.vyrtrack.model.data

/**
 * A travel (travel = true: distance in recorrido, max_speed) or a stop (address) of one day.
 * accumulation_time is its duration in seconds.
 */
data class DeviceTravelData(
    val time: String,
    val accumulation_time: Int,
    val recorrido: String,
    val max_speed: String,
    val address: String,
    val travel: Boolean
)
