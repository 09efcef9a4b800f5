/*
 * Asks MessageService for a pop-up message with an empty params object and posts any answer into
 * listMessage. There is no loading flag or error field. A failure leaves listMessage as it was, so
 * observers simply get nothing.
 */
package com.belranix.vyrtrack.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.data.response.MessageResponseItems
import com.belranix.vyrtrack.model.service.MessageService
import org.json.JSONObject

class MessageViewModel : ViewModel() {

    private val messageService = MessageService()

    /** The server's pop-up message; MainActivity decides by its rule whether it shows. */
    val listMessage = MutableLiveData<MessageResponseItems>()

    /**
     * Each successful call posts again, so observers receive the message once per call, even if it
     * has not changed.
     */
    fun postMessage(appContext: Context) {
        messageService.postMessage(appContext, JSONObject(), object : ICallback<MessageResponseItems> {
            override fun onSuccess(result: MessageResponseItems) {
                listMessage.postValue(result)
            }

            // Without a message there is nothing to show.
            override fun onFailed(status: String) {}
        })
    }
}
