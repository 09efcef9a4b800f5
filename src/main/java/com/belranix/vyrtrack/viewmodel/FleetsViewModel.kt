/*
 * Loads the user's fleets with an empty params object. It exposes the fleets, the last failure
 * status and the loading flag only as read-only LiveData. Each answer clears loading before
 * delivering anything: the list through postValue, a failure by setting errorCode at once.
 */
package com.belranix.vyrtrack.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.data.FleetData
import com.belranix.vyrtrack.model.service.FleetsService
import org.json.JSONObject

class FleetsViewModel : ViewModel() {

    private val fleetsService = FleetsService()

    private val listFleet = MutableLiveData<List<FleetData>>()

    private val errorCode = MutableLiveData<String>()

    private val loading = MutableLiveData<Boolean>()

    fun getFleets(appContext: Context) {
        fleetsService.getFleets(appContext, JSONObject(), object : ICallback<List<FleetData>> {
            override fun onSuccess(result: List<FleetData>) {
                processFinished()
                // The list is posted as received, empty or not, and reaches observers after the
                // loading flag has changed.
                listFleet.postValue(result)
            }

            override fun onFailed(status: String) {
                processFinished()
                errorCode.value = status
            }
        })
    }

    /**
     * Outside code gets only this read-only view; only the callback above changes the list.
     */
    fun getListFleet(): LiveData<List<FleetData>> = listFleet

    fun isLoading(): LiveData<Boolean> = loading

    fun getErrorCode(): LiveData<String> = errorCode

    // Must run on the main thread, as the service callbacks do
    fun processFinished() {
        loading.value = false
    }
}
