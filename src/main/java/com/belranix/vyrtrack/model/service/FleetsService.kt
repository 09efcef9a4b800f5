/*
 * Fetches the fleets as FleetData, sending params with the credentials that jsonBody adds; a null
 * or empty data list is answered as error_data.
 */
package com.belranix.vyrtrack.model.service

import android.content.Context
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.data.FleetData
import com.belranix.vyrtrack.model.retrofit.RetrofitClient
import org.json.JSONObject

class FleetsService {
    fun getFleets(context: Context, params: JSONObject, callback: ICallback<List<FleetData>>) {
        RetrofitClient.apiInterface.postFleets(jsonBody(context, params)).answer(callback) { it.data }
    }
}
