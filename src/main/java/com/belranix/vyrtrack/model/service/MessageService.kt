/*
 * Posts a message with params plus the stored credentials as the body, and answers the callback
 * with the response's data as MessageResponseItems, or with error_data when that data is null.
 */
package com.belranix.vyrtrack.model.service

import android.content.Context
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.data.response.MessageResponseItems
import com.belranix.vyrtrack.model.retrofit.RetrofitClient
import org.json.JSONObject

class MessageService {
    fun postMessage(context: Context, params: JSONObject, callback: ICallback<MessageResponseItems>) {
        RetrofitClient.apiInterface.postMessage(jsonBody(context, params)).answer(callback) { it.data }
    }
}
