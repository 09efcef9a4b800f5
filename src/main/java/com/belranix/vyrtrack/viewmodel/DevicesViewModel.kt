/*
 * Loads the account's devices for the devices tab. The list, the error and the loading flag are
 * private, and read-only LiveData comes out through the three getters. getDevices always sends an
 * empty JSON object. The callback clears loading first, then posts the list or sets the error
 * status.
 */
package com.belranix.vyrtrack.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.data.DeviceData
import com.belranix.vyrtrack.model.service.DevicesService
import org.json.JSONObject

class DevicesViewModel : ViewModel() {

    private val devicesService = DevicesService()

    private val listDevices = MutableLiveData<List<DeviceData>>()

    private val errorCode = MutableLiveData<String>()

    private val loading = MutableLiveData<Boolean>()

    // Without a "fleet" param the server answers every device of the account
    fun getDevices(appContext: Context) {
        devicesService.getDevices(appContext, JSONObject(), object : ICallback<List<DeviceData>> {
            override fun onSuccess(result: List<DeviceData>) {
                processFinished()
                // postValue hands the list to the main thread later, so observers see loading turn
                // false before the list of the same answer.
                listDevices.postValue(result)
            }

            override fun onFailed(status: String) {
                processFinished()
                errorCode.value = status
            }
        })
    }

    fun getListDevices(): LiveData<List<DeviceData>> = listDevices

    fun isLoading(): LiveData<Boolean> = loading

    /**
     * Carries the failure status exactly as the service gives it, set at once on the calling
     * thread.
     */
    fun getErrorCode(): LiveData<String> = errorCode

    // Must run on the main thread, as the service callbacks do
    fun processFinished() {
        loading.value = false
    }
}
