/*
 * Serves the three map screens from one view model: a fleet's devices, one device's latest
 * position, and a device's positions over a range. Each request passes its params straight to its
 * service, together with a callback built by answerInto that writes into the matching LiveData.
 * Fleet devices and history positions both land in listDevices, so a screen should watch only the
 * request it made. Errors from all three requests share errorCode.
 */
package com.belranix.vyrtrack.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.data.DeviceData
import com.belranix.vyrtrack.model.service.DeviceHistoryService
import com.belranix.vyrtrack.model.service.DeviceLocationService
import com.belranix.vyrtrack.model.service.DevicesService
import org.json.JSONObject

/** Data of the map screens: a fleet's devices, one device's last position, or a range's positions. */
class MapDialogViewModel : ViewModel() {

    private val devicesService = DevicesService()

    private val deviceLocationService = DeviceLocationService()

    private val deviceHistoryService = DeviceHistoryService()

    // A fleet's devices, or the positions of a history range, oldest first
    val listDevices = MutableLiveData<List<DeviceData>>()

    // One device's last position
    val deviceLocation = MutableLiveData<DeviceData>()

    val errorCode = MutableLiveData<String>()

    val isLoading = MutableLiveData<Boolean>()

    // params: fleet ("all" for every fleet)
    fun getDevices(appContext: Context, params: JSONObject) {
        // The fleets map sends {"fleet": fleetId} here; the answer replaces whatever listDevices
        // last held.
        devicesService.getDevices(appContext, params, answerInto(listDevices))
    }

    // params: device
    fun getDeviceLocation(appContext: Context, params: JSONObject) {
        // The answer is a single DeviceData, not a list, hence its own LiveData.
        deviceLocationService.getDeviceLocation(appContext, params, answerInto(deviceLocation))
    }

    // params: device, date_start, date_end ("yyyy-MM-dd HH:mm:ss")
    fun getDeviceHistory(appContext: Context, params: JSONObject) {
        deviceHistoryService.getDeviceHistory(appContext, params, answerInto(listDevices))
    }

    /**
     * Each answer ends the loading first; postValue then delivers the result after isLoading, or
     * the error code is set at once.
     */
    private fun <T> answerInto(target: MutableLiveData<T>) = object : ICallback<T> {
        // A new callback object per request, holding only its target, so overlapping requests each
        // write into their own LiveData while sharing isLoading and errorCode.
        override fun onSuccess(result: T) {
            processFinished()
            target.postValue(result)
        }

        override fun onFailed(status: String) {
            processFinished()
            errorCode.value = status
        }
    }

    // Must run on the main thread, as the service callbacks do
    fun processFinished() {
        isLoading.value = false
    }
}
