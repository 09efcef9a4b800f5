/*
 * Loads the commands a device accepts and exposes them, the loading flag and any error as
 * LiveData. getDeviceCommands sends {"device": deviceId} to DeviceCommandsService. Either answer
 * first sets isLoading to false; then a success posts the list, while a failure sets errorCode at
 * once.
 */
package com.belranix.vyrtrack.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.data.DeviceCommandsData
import com.belranix.vyrtrack.model.service.DeviceCommandsService
import org.json.JSONObject

class CommandsDialogViewModel : ViewModel() {

    private val deviceCommandsService = DeviceCommandsService()

    val listDeviceCommands = MutableLiveData<List<DeviceCommandsData>>()

    val errorCode = MutableLiveData<String>()

    val isLoading = MutableLiveData<Boolean>()

    fun getDeviceCommands(deviceId: String, appContext: Context) {
        val params = JSONObject()
        params.put("device", deviceId)
        deviceCommandsService.getDeviceCommands(appContext, params, object : ICallback<List<DeviceCommandsData>> {
            override fun onSuccess(result: List<DeviceCommandsData>) {
                processFinished()
                // postValue delivers on a later main-thread pass, so isLoading observers see false
                // before the list arrives; two posts before that pass deliver only the later list.
                listDeviceCommands.postValue(result)
            }

            override fun onFailed(status: String) {
                processFinished()
                errorCode.value = status
            }
        })
    }

    // Must run on the main thread, as the service callbacks do
    fun processFinished() {
        isLoading.value = false
    }
}
