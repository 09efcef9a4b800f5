/*
 * Fetches a device's travels as DeviceTravelData. params go out with the stored credentials filled
 * in, and a null or empty data list ends in onFailed with error_data.
 */
package com.belranix.vyrtrack.model.service

import android.content.Context
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.data.DeviceTravelData
import com.belranix.vyrtrack.model.retrofit.RetrofitClient
import org.json.JSONObject

class DeviceTravelService {
    fun getTravels(context: Context, params: JSONObject, callback: ICallback<List<DeviceTravelData>>) {
        RetrofitClient.apiInterface.postDeviceTravels(jsonBody(context, params)).answer(callback) { it.data }
    }
}
