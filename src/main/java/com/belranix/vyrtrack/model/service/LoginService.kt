/*
 * Signs in with credentials taken from params instead of the stored ones, so unlike the other
 * services it needs no Context.
 */
package com.belranix.vyrtrack.model.service

import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.data.LoginData
import com.belranix.vyrtrack.model.data.response.LoginDataResponse
import com.belranix.vyrtrack.model.retrofit.RetrofitClient
import org.json.JSONObject

class LoginService {
    /** params: account, user, password. A refused sign-in answers onFailed with the server's msg. */
    fun postLogin(params: JSONObject, callback: ICallback<LoginDataResponse>) {
        val loginData = LoginData(params.getString("account"), params.getString("user"),
            params.getString("password"), "android")
        // The response itself is the result, so it is never null and error_data cannot occur here.
        RetrofitClient.apiInterface.postLogin(loginData).answer(callback) { it }
    }
}
