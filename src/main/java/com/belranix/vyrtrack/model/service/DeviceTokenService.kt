/*
 * Registers and removes a push token on the server. Both calls send params with the stored
 * credentials and pass the response's msg, not its data, to the callback, so a null msg ends as
 * error_data.
 */
package com.belranix.vyrtrack.model.service

import android.content.Context
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.retrofit.RetrofitClient
import org.json.JSONObject

class DeviceTokenService {
    fun saveDeviceToken(context: Context, params: JSONObject, callback: ICallback<String>) {
        RetrofitClient.apiInterface.postSaveToken(jsonBody(context, params)).answer(callback) { it.msg }
    }

    fun deleteDeviceToken(context: Context, params: JSONObject, callback: ICallback<String>) {
        RetrofitClient.apiInterface.postDeleteToken(jsonBody(context, params)).answer(callback) { it.msg }
    }
}
