package com.belranix.vyrtrack.model.data

import java.io.Serializable

/**
 * One position of a device: its last one in the lists and maps, or one event of its history.
 * datetime is "yyyy-MM-dd HH:mm:ss"; antiquity is the seconds since that position.
 */
data class DeviceData(
    val id: String = "",
    val vehicle: String = "",
    val status: String = "",
    val datetime: String = "",
    val speed: String = "",
    val address: String = "",
    val battery: String = "",
    val sim: String = "",
    val altitude: String = "",
    val odometer: String = "",
    val temperature: String = "",
    val temp: String = "",
    val humidity: String = "",
    val antiquity: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val event: String = ""
) : Serializable
