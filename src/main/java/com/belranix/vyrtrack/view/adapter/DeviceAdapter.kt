/*
 * Shows the device list with each vehicle's status, speed, sensor values and time stopped or
 * moving, and routes its action buttons to the device screens through the Navigation component.
 * Three lists work together. listDevicesCopy holds the last full list from updateData, and the
 * filter builds listDevicesFiltered from it. listDevices is whatever the rows show, which is one
 * of the other two. getFilter narrows the list by vehicle name on a worker thread and publishes
 * the result on the main thread.
 */
package com.belranix.vyrtrack.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.belranix.americanetgps.R
import com.belranix.vyrtrack.databinding.ViewDeviceItemBinding
import com.belranix.vyrtrack.model.data.DeviceData
import com.belranix.vyrtrack.util.Function

import java.util.Locale

class DeviceAdapter(private val appContext: Context) : RecyclerView.Adapter<DeviceAdapter.ViewHolder>(), Filterable {

    private var function = Function()
    // Only its duration formatter is used, so the stopped/moving time reads like a travel's
    // duration. Its rows and taps are never used.
    private val travelFormatter = DeviceTravelAdapter({ _, _ -> }, appContext)

    /**
     * Every list holds DeviceData entries typed as Any, so each reader casts.
     */
    private var listDevices: ArrayList<Any> = ArrayList()
    private var listDevicesFiltered: ArrayList<Any> = ArrayList()
    private var listDevicesCopy: ArrayList<Any> = ArrayList()
    class ViewHolder(viewBinding: ViewDeviceItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
    {
        val itemVehicle  : TextView = viewBinding.tvDeviceItemVehicle
        val itemStatus   : TextView = viewBinding.tvDeviceItemStatus
        val itemSpeed    : TextView = viewBinding.tvDeviceItemSpeed
        val itemDateTime : TextView = viewBinding.tvDeviceItemDatetime
        val itemAddress  : TextView = viewBinding.tvDeviceItemAddress
        val itemTemp     : TextView = viewBinding.tvDeviceItemTemp
        val itemHumidity : TextView = viewBinding.tvDeviceItemHumidity
        val layoutTemp     : LinearLayout = viewBinding.lyContainerDeviceTemp
        val layoutHumidity : LinearLayout = viewBinding.lyContainerDeviceHumidity
        val itemElapsedLabel : TextView = viewBinding.tvDeviceLocationMapStopMovingElapsedLabel
        val itemElapsedData  : TextView = viewBinding.tvDeviceLocationMapStopMovingElapsedData
        val itemLocation : LinearLayout = viewBinding.rlDeviceItemLocation
        val itemCommands : LinearLayout = viewBinding.rlDeviceItemCommands
        val itemHistory  : LinearLayout = viewBinding.rlDeviceItemHistory
        val itemTravel   : LinearLayout = viewBinding.rlDeviceItemTravel
        val itemTravels  : RelativeLayout = viewBinding.rlItemDevicesTravel
        val itemPlay     : RelativeLayout = viewBinding.rlItemDevicesPlay
    }
    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : ViewHolder
    {
        return ViewHolder(ViewDeviceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    override fun getItemCount() : Int
    {
        // Counts the shown rows, so while a filter is applied this is the number of matches.
        return if (listDevices.isNotEmpty()) listDevices.size else 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder : ViewHolder, position : Int) {
        // Every entry must be a DeviceData, or this cast throws.
        val device : DeviceData = listDevices[position] as DeviceData

        holder.itemVehicle.text = device.vehicle
        holder.itemStatus.text = device.status
        // speed is shown as sent, e.g. "40" becomes "40 km/h".
        holder.itemSpeed.text = "${device.speed} km/h"
        holder.itemDateTime.text = device.datetime
        holder.itemAddress.text = device.address
        holder.itemTemp.text = device.temperature
        holder.itemHumidity.text = device.humidity

        // Devices without a sensor send it empty, so its row is hidden
        holder.layoutTemp.visibility = if (device.temperature.isNotEmpty()) View.VISIBLE else View.GONE
        holder.layoutHumidity.visibility = if (device.humidity.isNotEmpty()) View.VISIBLE else View.GONE

        // A speed above 0 means it is moving; antiquity is the seconds since its last position
        val moving = (device.speed.toFloatOrNull() ?: 0f) > 0
        // For example, speed "12.5" gives the moving label, while "0" or a value that is not a
        // number gives the stopped one.
        holder.itemElapsedLabel.text = if (moving) "En movimiento: " else "Detenido: "
        // An antiquity that is not a whole number counts as 0 seconds.
        holder.itemElapsedData.text = travelFormatter.convertSecondsToRelative(device.antiquity.toIntOrNull() ?: 0)

        // Every device screen takes the device's id and its vehicle name as description
        val deviceBundle = bundleOf("deviceId" to device.id, "deviceDesc" to device.vehicle)

        // Listeners are set on every bind, replacing those of the device the recycled row showed
        // before.
        holder.itemLocation.setOnClickListener {
            navigate(it, R.id.navigation_device_location_map, deviceBundle)
        }
        holder.itemCommands.setOnClickListener {
            navigate(it, R.id.navigation_device_commands, deviceBundle)
        }
        // History builds its own bundle, since it adds deviceDate to the shared keys.
        holder.itemHistory.setOnClickListener {
            // An empty deviceDate makes the history start from today
            val historyBundle = bundleOf("deviceId" to device.id, "deviceDesc" to device.vehicle, "deviceDate" to "")
            navigate(it, R.id.navigation_device_history, historyBundle)
        }
        holder.itemTravel.setOnClickListener {
            navigate(it, R.id.navigation_device_travel, deviceBundle)
        }
        // Both the travel button and the travels row open the same destination with the same
        // bundle.
        holder.itemTravels.setOnClickListener {
            navigate(it, R.id.navigation_device_travel, deviceBundle)
        }
        holder.itemPlay.setOnClickListener {
            // Replays today, from midnight until now
            val playerBundle = bundleOf(
                "deviceId" to device.id,
                "deviceDesc" to device.vehicle,
                "dateStart" to function.getDate("yyyy-MM-dd") + " 00:00:00",
                "dateEnd" to function.getDateTime("yyyy-MM-dd HH:mm:ss")
            )
            // dateStart and dateEnd share the yyyy-MM-dd HH:mm:ss form and use the device's
            // default time zone, so today is the local day.
            navigate(it, R.id.navigation_device_history_player, playerBundle)
        }
    }

    // The rows live inside the nav host, so the clicked view finds its NavController
    private fun navigate(view: View, destination: Int, bundle: Bundle) {
        view.findNavController().navigate(destination, bundle)
    }

    /**
     * The new list becomes both the shown rows and the base that every later filter starts from.
     */
    fun updateData(data: List<Any>) {
        // A new list, so a filter still running on the old one never sees it change
        listDevices = ArrayList(data)

        // A filter query is not reapplied: after new data arrives, the rows show the whole list
        // even while a search is typed.
        this.notifyDataSetChanged()
        // Same list object as listDevices, as in FleetAdapter. Filtering always starts from it.
        listDevicesCopy = listDevices
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint becomes the text "null" here and is matched like any other
                // query.
                val queryText = constraint.toString()

                // An empty query restores the whole list.
                listDevicesFiltered = if (queryText.isEmpty()) listDevicesCopy else {
                    val tempList = ArrayList<Any>()

                    // Each entry must be a DeviceData. For example, the query "VAN" keeps "Van 2"
                    // and "Blue van" and drops "Car 1".
                    listDevicesCopy.forEach { item ->
                        val device = item as DeviceData
                        // Case-insensitive substring test on the vehicle name
                        if (device.vehicle.lowercase(Locale.ROOT).contains(queryText.lowercase(Locale.ROOT))) {
                            tempList.add(device)
                        }
                    }

                    tempList
                }

                val filterResults = FilterResults().apply {
                    // listDevicesFiltered is written on the filter's worker thread, while the rows
                    // read listDevices on the main thread.
                    values = listDevicesFiltered
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // An empty query hands back listDevicesCopy itself, so listDevices and the copy
                // become one object again.
                listDevices = results?.values as ArrayList<Any>
                notifyDataSetChanged()
            }

        }
    }

}
