/*
 * Lets ApiResponse and LoginDataResponse share status and msg as one type.
 */
package com.belranix.vyrtrack.model.data.response

/** What every answer of the tracking API carries: status "OK", or a refusal with its message. */
interface StatusResponse {
    val status: String
    val msg: String
}
