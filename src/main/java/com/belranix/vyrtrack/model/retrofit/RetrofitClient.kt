/*
 * Hands out one shared ApiInterface and rebuilds it only when the base-URL property changes. Its
 * callbacks are posted to the main looper, so they run only when that looper does.
 */
package com.belranix.vyrtrack.model.retrofit

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /** The setting that points the app at the tracking API server (its base URL, ending in "/"). */
    const val BASE_URL_PROPERTY = "vyrtrack.api.url"

    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    private var client: Pair<String, ApiInterface>? = null

    /** Built again when the setting changes; callbacks run on the main thread. */
    val apiInterface: ApiInterface
        get() {
            // The default makes this non-null, so !! cannot throw.
            val baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)!!
            client?.let { if (it.first == baseUrl) return it.second }
            val api = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build()
                .create(ApiInterface::class.java)
            // Only the latest pair is kept: switching from A to B and back to A builds three
            // clients.
            client = Pair(baseUrl, api)
            return api
        }
}
