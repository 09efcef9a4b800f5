/*
 * A device command's name and description, Serializable for Bundle or Intent extras.
 */
package com.belranix.vyrtrack.model.data

import java.io.Serializable

data class DeviceCommandsData(val name: String, val description: String) : Serializable
