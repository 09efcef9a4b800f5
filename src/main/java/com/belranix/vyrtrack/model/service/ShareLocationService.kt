/*
 * Requests a ShareLocationData for a device, sending params with the stored credentials, and fails
 * with error_data when the response's data is null.
 */
package com.belranix.vyrtrack.model.service

import android.content.Context
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.data.ShareLocationData
import com.belranix.vyrtrack.model.retrofit.RetrofitClient
import org.json.JSONObject

class ShareLocationService {
    fun postShareLocation(context: Context, params: JSONObject, callback: ICallback<ShareLocationData>) {
        RetrofitClient.apiInterface.postShareLocation(jsonBody(context, params)).answer(callback) { it.data }
    }
}
