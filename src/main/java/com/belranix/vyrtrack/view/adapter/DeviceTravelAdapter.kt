/*
 * Shows device travel records in a RecyclerView, one row per record. Each row switches between a
 * moving layout (move icon, distance and speed) and a stopped layout (stop icon, address),
 * depending on the record's travel flag. updateData and clearData replace the backing list and
 * redraw every row. onBindViewHolder casts each entry to DeviceTravelData, so callers must pass
 * lists of that type only. Row taps go to the callback with the row position.
 */
package com.belranix.vyrtrack.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.belranix.americanetgps.R
import com.belranix.vyrtrack.databinding.ViewTravelItemBinding
import com.belranix.vyrtrack.model.data.DeviceTravelData
import com.belranix.vyrtrack.view.callback.IDeviceTravelCallback

import kotlin.math.floor

class DeviceTravelAdapter(private val deviceTravelListener : IDeviceTravelCallback, private val appContext: Context) : RecyclerView.Adapter<DeviceTravelAdapter.ViewHolder>() {

    /**
     * Typed as Any so callers can pass untyped lists; any entry that is not DeviceTravelData
     * throws ClassCastException when its row is bound.
     */
    private var listDeviceTravel: ArrayList<Any> = ArrayList()

    /**
     * Keeps the row's views from the binding so binding a recycled row needs no lookups.
     */
    class ViewHolder(viewBinding: ViewTravelItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
    {
        val item       : RelativeLayout  = viewBinding.rlViewDeviceTravelItem
        val layoutDistance : RelativeLayout = viewBinding.rlViewTravelDistance
        val layoutSpeed : RelativeLayout = viewBinding.rlViewTravelSpeed
        val layoutAddress : LinearLayout = viewBinding.lyTravelAddress
        val icon : ImageView = viewBinding.ivTravelIcon
        val itemDateTime  : TextView = viewBinding.tvViewHistoryDatetime
        val itemDuration  : TextView = viewBinding.tvViewTravelDuration
        val itemDistance  : TextView = viewBinding.tvViewTravelDistance
        val itemSpeed     : TextView = viewBinding.tvViewTravelSpeed
        val itemAddress   : TextView = viewBinding.tvViewHistoryAddress
    }
    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : ViewHolder
    {
        return ViewHolder(ViewTravelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    override fun getItemCount() : Int
    {
        // Equals size in every case, and 0 for an empty list.
        return if (listDeviceTravel.isNotEmpty()) listDeviceTravel.size else 0
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder : ViewHolder, position : Int) {
        val deviceTravel : DeviceTravelData = listDeviceTravel[position] as DeviceTravelData
        var speed : String = ""

        // max_speed is text: "87.9" becomes "87 km/h" because the fraction is dropped, an empty
        // value leaves the speed blank, and non-numeric text throws NumberFormatException.
        if (deviceTravel.max_speed.isNotEmpty())
            speed = "${deviceTravel.max_speed.toFloat().toInt()} km/h"

        holder.itemDateTime.text = deviceTravel.time
        holder.itemDuration.text = convertSecondsToRelative(deviceTravel.accumulation_time)
        holder.itemDistance.text = deviceTravel.recorrido
        holder.itemSpeed.text = speed
        holder.itemAddress.text = deviceTravel.address

        // Both branches set the icon and all three visibilities, because a recycled holder still
        // shows the previous row's state.
        if (deviceTravel.travel) {
            holder.icon.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.ic_travel_move))
            holder.layoutAddress.visibility = View.GONE
            holder.layoutDistance.visibility = View.VISIBLE
            holder.layoutSpeed.visibility = View.VISIBLE
        } else {
            holder.icon.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.ic_travel_stop))
            holder.layoutAddress.visibility = View.VISIBLE
            holder.layoutDistance.visibility = View.GONE
            holder.layoutSpeed.visibility = View.GONE
        }

        // The lambda keeps the position from bind time and sends it with a fixed string.
        holder.item.setOnClickListener {
            deviceTravelListener.onItemClicked("ME DIERON CLICK", position)
        }

    }
    fun clearData() {
        listDeviceTravel.clear()
        this.notifyDataSetChanged()
    }
    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not show until the next update.
     */
    fun updateData(data: List<Any>) {
        listDeviceTravel.clear()
        if (data.isNotEmpty())
            listDeviceTravel.addAll(data)
        this.notifyDataSetChanged()
    }
    // Formats a duration in seconds as "Xh Ym Zs ", leaving out zero parts
    fun convertSecondsToRelative(seconds: Int): String {
        // For example, 3725 gives hour 1, remainder 125, min 2 and sec 5, so the result is "1h 2m
        // 5s ".
        val total = seconds.toFloat()
        val hour = floor(total / 3600)
        val remainderHour = total - hour * 3600
        val min = floor(remainderHour / 60)
        val sec = remainderHour - min * 60

        // Input 0 leaves all three parts out and returns an empty string; the trailing space stays
        // on the last part.
        var timeRelative = ""
        if (hour > 0) timeRelative += "${hour.toInt()}h "
        if (min > 0) timeRelative += "${min.toInt()}m "
        if (sec > 0) timeRelative += "${sec.toInt()}s "

        return timeRelative
    }

}
