/*
 * Lists fleets in a RecyclerView and filters them by description through Filterable. updateData
 * stores a new list, and that list is both the one shown and the base that filtering searches. The
 * filter keeps fleets whose description contains the query, ignoring case, and publishResults
 * makes that result the shown list. Entries are cast to FleetData when bound and when filtered.
 * Only rows with a device count above zero report taps to the callback.
 */
package com.belranix.vyrtrack.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belranix.vyrtrack.databinding.ViewFleetItemBinding
import com.belranix.vyrtrack.model.data.FleetData
import com.belranix.vyrtrack.util.Function
import com.belranix.vyrtrack.view.callback.IFleetCallback

import java.util.Locale

class FleetAdapter(private val fleetListener : IFleetCallback, private val appContext: Context) : RecyclerView.Adapter<FleetAdapter.ViewHolder>(), Filterable {

    private val lTag = FleetAdapter::class.java.simpleName
    private var function = Function()

    /**
     * The list currently shown; filtering replaces it with a subset of listFleetsCopy.
     */
    private var listFleets: ArrayList<Any> = ArrayList()
    /**
     * Holds the most recent filter result.
     */
    private var listFleetsFiltered: ArrayList<Any> = ArrayList()
    /**
     * The unfiltered list that every filter pass searches.
     */
    private var listFleetsCopy: ArrayList<Any> = ArrayList()
    class ViewHolder(viewBinding: ViewFleetItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
    {
        val item : RelativeLayout = viewBinding.rlViewFleetItem
        val itemFleet : TextView = viewBinding.tvViewFleetFleet
        val itemOtherData : TextView = viewBinding.tvViewFleetOtherData
        val itemMap : LinearLayout = viewBinding.lyViewFleetMap
    }
    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : ViewHolder
    {
        return ViewHolder(ViewFleetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    override fun getItemCount() : Int
    {
        return if (listFleets.isNotEmpty()) listFleets.size else 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder : ViewHolder, position : Int) {
        val fleet : FleetData = listFleets[position] as FleetData

        holder.itemFleet.text = fleet.desc
        holder.itemOtherData.text = fleet.deviceCount

        // Only fleets that have devices can be opened
        if (fleet.deviceCount.toInt() > 0) {
            holder.item.setOnClickListener {
                fleetListener.onItemClicked(fleet, position)
            }
        } else {
            holder.item.setOnClickListener(null)
        }

    }

    fun updateData(data: List<Any>) {
        // A new list, so a filter still running on the old one never sees it change
        listFleets = ArrayList(data)

        this.notifyDataSetChanged()
        // Both fields now refer to the same list until a filter result replaces listFleets.
        listFleetsCopy = listFleets
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android's Filter runs this step off the main thread and then calls publishResults on
             * the main thread.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val queryText = constraint.toString()

                // An empty query returns the whole base list. Otherwise both sides are lowercased
                // with Locale.ROOT, so the query "nor" matches "North Fleet".
                listFleetsFiltered = if (queryText.isEmpty()) listFleetsCopy else {
                    val tempList = ArrayList<Any>()

                    listFleetsCopy.forEach { device ->
                        val fleet = device as FleetData
                        if (fleet.desc.lowercase(Locale.ROOT).contains(queryText.lowercase(Locale.ROOT))) {
                            tempList.add(fleet)
                        }
                    }

                    tempList
                }

                return FilterResults().apply {
                    values = listFleetsFiltered
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // performFiltering always stores an ArrayList in values, so this cast matches what
                // it receives.
                listFleets = results?.values as ArrayList<Any>
                notifyDataSetChanged()
            }

        }
    }

}
