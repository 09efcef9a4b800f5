/*
 * Fetches a device's travels and stops for a date range from DeviceTravelService, with params
 * built by the caller. Every answer clears the loading flag before anything else. A success then
 * posts the list into listTravels, and a failure stores its status in errorCode.
 */
package com.belranix.vyrtrack.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.data.DeviceTravelData
import com.belranix.vyrtrack.model.service.DeviceTravelService
import org.json.JSONObject

class DeviceTravelDialogViewModel : ViewModel() {

    private val deviceTravelService = DeviceTravelService()

    // The travels and stops of the range
    val listTravels = MutableLiveData<List<DeviceTravelData>>()

    val errorCode = MutableLiveData<String>()

    private val loading = MutableLiveData<Boolean>()

    // params: device, date_start, date_end
    fun getTravels(appContext: Context, params: JSONObject) {
        deviceTravelService.getTravels(appContext, params, object : ICallback<List<DeviceTravelData>> {
            override fun onSuccess(result: List<DeviceTravelData>) {
                processFinished()
                // Whatever list onSuccess receives, including an empty one, is posted unchanged
                // and lands on the main thread after the flag has turned false.
                listTravels.postValue(result)
            }

            override fun onFailed(status: String) {
                processFinished()
                errorCode.value = status
            }
        })
    }

    /**
     * A read-only view of loading; only processFinished changes it.
     */
    fun isLoading(): LiveData<Boolean> = loading

    // Must run on the main thread, as the service callbacks do
    fun processFinished() {
        loading.value = false
    }
}
