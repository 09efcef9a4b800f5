/*
 * Sends one named command to a device and reports the server's reply. postDeviceCommands builds
 * {"device": deviceId, "command": name} for SendCommandService. Each answer ends loading first,
 * then posts the reply string into responseCommand or sets errorCode directly.
 */
package com.belranix.vyrtrack.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.service.SendCommandService
import org.json.JSONObject

class ConfirmCommandDialogViewModel : ViewModel() {

    private val sendCommandService = SendCommandService()

    // The server's answer to the sent command
    val responseCommand = MutableLiveData<String>()

    val errorCode = MutableLiveData<String>()

    val isLoading = MutableLiveData<Boolean>()

    fun postDeviceCommands(deviceId: String, name: String, appContext: Context) {
        val params = JSONObject()
        params.put("device", deviceId)
        params.put("command", name)
        sendCommandService.postDeviceCommand(appContext, params, object : ICallback<String> {
            override fun onSuccess(result: String) {
                processFinished()
                // Because it is posted, the reply reaches observers after isLoading has turned
                // false. If two replies arrive before the main thread runs, only the later one is
                // delivered.
                responseCommand.postValue(result)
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
