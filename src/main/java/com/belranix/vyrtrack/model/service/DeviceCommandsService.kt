/*
 * Asks the server for a device's commands: params plus the stored credentials form the body, and
 * answer hands the callback the response's data list.
 */
package com.belranix.vyrtrack.model.service

import android.content.Context
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.data.DeviceCommandsData
import com.belranix.vyrtrack.model.retrofit.RetrofitClient
import org.json.JSONObject

class DeviceCommandsService {
    fun getDeviceCommands(context: Context, params: JSONObject, callback: ICallback<List<DeviceCommandsData>>) {
        RetrofitClient.apiInterface.postDeviceCommands(jsonBody(context, params)).answer(callback) { it.data }
    }
}
