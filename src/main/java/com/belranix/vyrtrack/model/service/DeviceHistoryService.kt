/*
 * Fetches a device's position history. jsonBody adds the stored account, user and password to
 * params, and the data list reaches onSuccess only when it has entries.
 */
package com.belranix.vyrtrack.model.service

import android.content.Context
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.data.DeviceData
import com.belranix.vyrtrack.model.retrofit.RetrofitClient
import org.json.JSONObject

class DeviceHistoryService {
    fun getDeviceHistory(context: Context, params: JSONObject, callback: ICallback<List<DeviceData>>) {
        RetrofitClient.apiInterface.postDeviceHistory(jsonBody(context, params)).answer(callback) { it.data }
    }
}
