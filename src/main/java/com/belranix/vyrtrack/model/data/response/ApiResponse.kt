package com.belranix.vyrtrack.model.data.response

/** Every answer of the tracking API but sign-in: status "OK" or a refusal in msg, and its data. */
data class ApiResponse<T>(override val status: String, override val msg: String, val data: T?) : StatusResponse
