/*
 * Fetches a device's positions between two dates from DeviceHistoryService, with params built by
 * the caller. The callback ends loading, then posts the list or sets errorCode. The loading flag
 * can be written only here and is read through isLoading().
 */
package com.belranix.vyrtrack.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.data.DeviceData
import com.belranix.vyrtrack.model.service.DeviceHistoryService
import org.json.JSONObject

class DeviceHistoryDialogViewModel : ViewModel() {

    private val deviceHistoryService = DeviceHistoryService()

    // The events of the range, oldest first as the server sends them
    val listDevices = MutableLiveData<List<DeviceData>>()

    val errorCode = MutableLiveData<String>()

    private val loading = MutableLiveData<Boolean>()

    // params: device, date_start, date_end
    fun getDevices(appContext: Context, params: JSONObject) {
        deviceHistoryService.getDeviceHistory(appContext, params, object : ICallback<List<DeviceData>> {
            override fun onSuccess(result: List<DeviceData>) {
                processFinished()
                // Posted after the flag is cleared, so observers see the loader end before the
                // positions arrive; an empty list is posted like any other.
                listDevices.postValue(result)
            }

            override fun onFailed(status: String) {
                processFinished()
                errorCode.value = status
            }
        })
    }

    /**
     * A read-only view of loading; only processFinished writes it.
     */
    fun isLoading(): LiveData<Boolean> = loading

    // Must run on the main thread, as the service callbacks do
    fun processFinished() {
        loading.value = false
    }
}
