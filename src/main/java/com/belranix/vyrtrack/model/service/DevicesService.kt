/*
 * Fetches the device list as DeviceData. The body is params plus the stored account, user and
 * password, and only a non-empty list reaches onSuccess.
 */
package com.belranix.vyrtrack.model.service

import android.content.Context
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.data.DeviceData
import com.belranix.vyrtrack.model.retrofit.RetrofitClient
import org.json.JSONObject

class DevicesService {
    fun getDevices(context: Context, params: JSONObject, callback: ICallback<List<DeviceData>>) {
        RetrofitClient.apiInterface.postDevices(jsonBody(context, params)).answer(callback) { it.data }
    }
}
