/*
 * Sends a command to a device, with the stored credentials added to params, and answers with the
 * server's msg on success.
 */
package com.belranix.vyrtrack.model.service

import android.content.Context
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.retrofit.RetrofitClient
import org.json.JSONObject

class SendCommandService {
    fun postDeviceCommand(context: Context, params: JSONObject, callback: ICallback<String>) {
        RetrofitClient.apiInterface.postSendCommand(jsonBody(context, params)).answer(callback) { it.msg }
    }
}
