/*
 * Declares the tracking API's POST endpoints; Retrofit turns this interface into the client that
 * RetrofitClient hands out. The paths have no leading slash, so they resolve under the base URL's
 * path: a base ending in api/ plus device/location gives api/device/location. Only postLogin takes
 * a model, which the Gson converter writes as JSON; the other bodies are RequestBody values sent
 * as built. Gson parses the answers into the declared types.
 */
package com.belranix.vyrtrack.model.retrofit

import com.belranix.vyrtrack.model.data.DeviceCommandsData
import com.belranix.vyrtrack.model.data.DeviceData
import com.belranix.vyrtrack.model.data.DeviceTravelData
import com.belranix.vyrtrack.model.data.FleetData
import com.belranix.vyrtrack.model.data.LoginData
import com.belranix.vyrtrack.model.data.ShareLocationData
import com.belranix.vyrtrack.model.data.response.ApiResponse
import com.belranix.vyrtrack.model.data.response.LoginDataResponse
import com.belranix.vyrtrack.model.data.response.MessageResponseItems
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The tracking API. Every body carries account, user and password besides the call's own fields. */
interface ApiInterface {
    /**
     * Returns LoginDataResponse, which has status and msg but no data field.
     */
    @POST("login")
    fun postLogin(@Body params: LoginData): Call<LoginDataResponse>

    /**
     * data may be null when the answer carries none, since ApiResponse.data is nullable.
     */
    @POST("message")
    fun postMessage(@Body params: RequestBody): Call<ApiResponse<MessageResponseItems>>

    /**
     * Gson reads JSON numbers inside Any as Double, so a setting sent as 5 arrives as 5.0.
     */
    @POST("settings")
    fun postSettings(@Body params: RequestBody): Call<ApiResponse<Map<String, Any>>>

    /** token */
    @POST("token/save")
    fun postSaveToken(@Body params: RequestBody): Call<ApiResponse<Any>>

    /** token */
    @POST("token/delete")
    fun postDeleteToken(@Body params: RequestBody): Call<ApiResponse<Any>>

    /**
     * Each returned Call runs once; a retry needs clone().
     */
    @POST("fleets")
    fun postFleets(@Body params: RequestBody): Call<ApiResponse<List<FleetData>>>

    /** fleet: a fleet's devices, or every device of the account when absent or "all" */
    @POST("devices")
    fun postDevices(@Body params: RequestBody): Call<ApiResponse<List<DeviceData>>>

    /** device */
    @POST("device/location")
    fun postDeviceLocation(@Body params: RequestBody): Call<ApiResponse<DeviceData>>

    /** device */
    @POST("device/commands")
    fun postDeviceCommands(@Body params: RequestBody): Call<ApiResponse<List<DeviceCommandsData>>>

    /** device, command: the server's answer is in msg */
    @POST("device/command/send")
    fun postSendCommand(@Body params: RequestBody): Call<ApiResponse<Any>>

    /** device, date_start, date_end ("yyyy-MM-dd HH:mm:ss"): the positions in that range, oldest first */
    @POST("device/history")
    fun postDeviceHistory(@Body params: RequestBody): Call<ApiResponse<List<DeviceData>>>

    /** device, date_start, date_end: the travels and stops in that range */
    @POST("device/travels")
    fun postDeviceTravels(@Body params: RequestBody): Call<ApiResponse<List<DeviceTravelData>>>

    /** vehicle, date ("yyyy-MM-dd"), time ("HH:mm:ss"): a link valid until then */
    @POST("share")
    fun postShareLocation(@Body params: RequestBody): Call<ApiResponse<ShareLocationData>>
}
