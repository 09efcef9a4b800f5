/*
 * Lists a device's commands as rows showing their descriptions. The adapter holds one mutable list
 * that only updateData changes, replacing it and redrawing. A tap hands the command and its row
 * position to ICommandCallback.
 */
package com.belranix.vyrtrack.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belranix.vyrtrack.databinding.ViewCommandItemBinding
import com.belranix.vyrtrack.model.data.DeviceCommandsData
import com.belranix.vyrtrack.view.callback.ICommandCallback

class CommandAdapter(private val commandListener : ICommandCallback, private val appContext: Context) : RecyclerView.Adapter<CommandAdapter.ViewHolder>() {

    private var listCommands: ArrayList<Any> = ArrayList()

    class ViewHolder(viewBinding: ViewCommandItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
    {
        val item : RelativeLayout = viewBinding.rlViewCommandItem
        val itemDescription : TextView = viewBinding.tvViewCommandDescription
    }
    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : ViewHolder
    {
        return ViewHolder(ViewCommandItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    override fun getItemCount() : Int
    {
        return if (listCommands.isNotEmpty()) listCommands.size else 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder : ViewHolder, position : Int) {
        // Every entry must be a DeviceCommandsData, or this cast throws.
        val command : DeviceCommandsData = listCommands[position] as DeviceCommandsData

        holder.itemDescription.text = command.description

        // The callback gets the command to confirm and send
        holder.item.setOnClickListener {
            // position is the one at bind time; updateData rebinds every row, so it stays in step
            // with listCommands.
            commandListener.onItemClicked(command, position)
        }
    }

    fun updateData(data: List<Any>) {
        // The list is replaced, not appended to.
        listCommands.clear()
        listCommands.addAll(data)
        // A full redraw, with no per-row animations, since any part of the list may change.
        this.notifyDataSetChanged()
    }

}
