/*
 * Shared plumbing for the service classes. jsonBody turns params into a request body that carries
 * the stored credentials, and answer enqueues the Retrofit call and maps its outcome to exactly
 * one onSuccess or onFailed call. Each service picks what counts as the result, such as data or
 * msg.
 */
package com.belranix.vyrtrack.model.service

import android.content.Context
import com.belranix.vyrtrack.model.callback.ICallback
import com.belranix.vyrtrack.model.data.response.StatusResponse
import com.belranix.vyrtrack.util.Function
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** params as a JSON body, with the stored account, user and password where params has none. */
internal fun jsonBody(context: Context, params: JSONObject = JSONObject()): RequestBody {
    // Copies params through its text, so the puts below never change the caller's object.
    val body = JSONObject(params.toString())
    for (key in arrayOf("account", "user")) {
        // Values are read on every call, so credentials stored after sign-in are used at once.
        if (!body.has(key)) body.put(key, Function().getSharedPreferences(context, key))
    }
    if (!body.has("password")) body.put("password", Function().getPassword(context))
    return body.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
}

/**
 * Sends the call and answers callback: "error_exception" without an answer, "error_response" for
 * an HTTP error, the server's msg when it refuses, "error_data" when result is null or an empty
 * list, else the result.
 */
internal fun <R : StatusResponse, T> Call<R>.answer(callback: ICallback<T>, result: (R) -> T?) {
    enqueue(object : Callback<R> {
        override fun onResponse(call: Call<R>, response: Response<R>) {
            val body = response.body()
            if (!response.isSuccessful || body == null) return callback.onFailed("error_response")
            if (body.status != "OK") return callback.onFailed(body.msg)
            val data = result(body)
            // An empty Map is not a Collection, so it still reaches onSuccess; only lists and
            // other collections count as empty.
            if (data == null || (data is Collection<*> && data.isEmpty())) callback.onFailed("error_data")
            else callback.onSuccess(data)
        }

        override fun onFailure(call: Call<R>, t: Throwable) {
            callback.onFailed("error_exception")
        }
    })
}
