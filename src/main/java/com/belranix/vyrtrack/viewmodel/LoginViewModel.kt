/*
 * Signs a user in through LoginService and publishes the answer. postLogin forwards the params
 * unchanged. On success it ends loading, then posts the LoginDataResponse into listLogin; on
 * failure it ends loading, then sets errorCode to the status.
 */
package com.belranix.vyrtrack.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.data.response.LoginDataResponse
import com.belranix.vyrtrack.model.service.LoginService
import org.json.JSONObject

class LoginViewModel : ViewModel() {

    private val loginService = LoginService()

    val listLogin = MutableLiveData<LoginDataResponse>()

    /** "error_exception", "error_response", or the server's message when it refuses the sign-in. */
    val errorCode = MutableLiveData<String>()

    private val loading = MutableLiveData<Boolean>()

    fun isLoading(): LiveData<Boolean> = loading

    /** params: account, user, password. */
    fun postLogin(appContext: Context, params: JSONObject) {
        loginService.postLogin(params, object : ICallback<LoginDataResponse> {
            override fun onSuccess(result: LoginDataResponse) {
                processFinished()
                // Posted, so the response arrives after the loading flag has already turned false;
                // a failure, in contrast, reaches errorCode immediately.
                listLogin.postValue(result)
            }

            override fun onFailed(status: String) {
                processFinished()
                errorCode.value = status
            }
        })
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread, so both callbacks must arrive
     * there.
     */
    fun processFinished() {
        loading.value = false
    }
}
