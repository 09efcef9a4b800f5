/*
 * Receives a service call's outcome: the typed result on success, a status string otherwise.
 */
package com.belranix.vyrtrack.model.callback

/**
 * Answer of a service call, delivered on the main thread. status is "error_exception" (no answer),
 * "error_response" (HTTP error), "error_data" (no rows) or the server's own message.
 */
interface ICallback<T> {
    fun onSuccess(result: T)
    fun onFailed(status: String)
}
