/*
 * Fetches the server-side settings as a map, sending params with the stored credentials;
 * getServerPreferences stores its entries.
 */
package com.belranix.vyrtrack.model.service

import android.content.Context
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.retrofit.RetrofitClient
import org.json.JSONObject

class SettingsService {
    fun getSettings(context: Context, params: JSONObject, callback: ICallback<Map<String, Any>>) {
        RetrofitClient.apiInterface.postSettings(jsonBody(context, params)).answer(callback) { it.data }
    }
}
