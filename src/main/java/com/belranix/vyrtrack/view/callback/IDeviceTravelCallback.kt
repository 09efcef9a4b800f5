/*
 * A fun interface, so callers may pass a lambda that takes a text and an index.
 */
package com.belranix.vyrtrack.view.callback

// Row taps of DeviceTravelAdapter
fun interface IDeviceTravelCallback {
    fun onItemClicked(data: String, index: Int)
}
