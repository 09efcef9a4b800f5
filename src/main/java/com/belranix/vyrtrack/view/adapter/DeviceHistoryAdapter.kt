/*
 * Lists a device's history events, one row per DeviceData, showing time, status, speed, battery
 * and address. updateData replaces the rows and redraws them. A tap passes the event and its row
 * position to IDeviceHistoryCallback.
 */
package com.belranix.vyrtrack.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belranix.vyrtrack.databinding.ViewHistoryItemBinding
import com.belranix.vyrtrack.model.data.DeviceData
import com.belranix.vyrtrack.view.callback.IDeviceHistoryCallback

class DeviceHistoryAdapter(private val deviceHistoryListener : IDeviceHistoryCallback, private val appContext: Context) : RecyclerView.Adapter<DeviceHistoryAdapter.ViewHolder>() {

    private var listDeviceHistory: ArrayList<Any> = ArrayList()

    /**
     * Looks up the row's views once, at creation, so each bind only sets text and listeners.
     */
    class ViewHolder(viewBinding: ViewHistoryItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
    {
        val item         : RelativeLayout = viewBinding.rlViewDeviceHistoryItem
        val itemDateTime : TextView = viewBinding.tvViewHistoryDatetime
        val itemStatus   : TextView = viewBinding.tvViewHistoryStatus
        val itemSpeed    : TextView = viewBinding.tvViewHistorySpeed
        val itemBattery  : TextView = viewBinding.tvViewHistoryBattery
        val itemAddress  : TextView = viewBinding.tvViewHistoryAddress
    }
    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : ViewHolder
    {
        return ViewHolder(ViewHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    override fun getItemCount() : Int
    {
        return if (listDeviceHistory.isNotEmpty()) listDeviceHistory.size else 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder : ViewHolder, position : Int) {
        // Every entry must be a DeviceData (one event of the history), or this cast throws.
        val deviceData : DeviceData = listDeviceHistory[position] as DeviceData

        holder.itemDateTime.text = deviceData.datetime
        holder.itemStatus.text = deviceData.status
        // Speed is shown as sent, followed by the unit, e.g. "0 km/h".
        holder.itemSpeed.text = "${deviceData.speed} km/h"
        // battery appears exactly as the server sends it, with no unit added.
        holder.itemBattery.text = deviceData.battery
        holder.itemAddress.text = deviceData.address

        // The callback gets the event to show on the history map
        holder.item.setOnClickListener {
            // position is the bind-time one; updateData rebinds every row, so it matches
            // listDeviceHistory.
            deviceHistoryListener.onItemClicked(deviceData, position)
        }
    }

    fun updateData(data: List<Any>) {
        // The list is replaced, not appended to, so an empty input leaves the adapter with no
        // rows.
        listDeviceHistory.clear()
        listDeviceHistory.addAll(data)
        // Redraws every row, so all old listeners and positions are replaced.
        this.notifyDataSetChanged()
    }

}
