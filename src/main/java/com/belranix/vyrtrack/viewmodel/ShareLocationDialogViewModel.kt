/*
 * Sends a share-location request and reports its progress to observers: postShareLocation raises
 * isLoading, hands params to ShareLocationService, and its callback clears the flag before
 * publishing either the result or a failure status.
 */
package com.belranix.vyrtrack.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.data.ShareLocationData
import com.belranix.vyrtrack.model.service.ShareLocationService
import org.json.JSONObject

class ShareLocationDialogViewModel : ViewModel() {

    private val shareLocationService = ShareLocationService()

    val listShareLocation = MutableLiveData<ShareLocationData>()

    val errorCode = MutableLiveData<String>()

    val isLoading = MutableLiveData<Boolean>()

    fun postShareLocation(appContext: Context, params: JSONObject) {
        // Uses value rather than postValue, so this call must run on the main thread.
        isLoading.value = true
        shareLocationService.postShareLocation(appContext, params, object : ICallback<ShareLocationData> {
            override fun onSuccess(result: ShareLocationData) {
                // Loading is cleared with value while the result goes through postValue, so
                // observers see isLoading false before the data arrives.
                processFinished()
                listShareLocation.postValue(result)
            }

            override fun onFailed(status: String) {
                processFinished()
                errorCode.value = status
            }
        })
    }

    fun processFinished() {
        isLoading.value = false
    }
}
