/*
 * Sign-in body; Gson writes the property names, device_type included, as JSON keys.
 */
package com.belranix.vyrtrack.model.data

data class LoginData(
    val account: String,
    val user: String,
    val password: String,
    val device_type: String
)
