/*
 * Keeps its own copy of the latest addresses, and setPredictions replaces the whole list and
 * redraws every row.
 */
package com.velmerex.delivery.view.maps

import android.location.Address
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velmerex.delivery.databinding.PlacePredictionItemBinding

/**
 * Rows of the address search: the place's name over its full address line. A tap hands the
 * address to onClick.
 */
class PlacePredictionAdapter(
    private val onClick: (Address) -> Unit
) : RecyclerView.Adapter<PlacePredictionAdapter.PlacePredictionHolder>() {

    /**
     * Owned by the adapter; incoming lists are copied in, so later changes to the caller's list
     * don't reach the rows.
     */
    private val predictions = mutableListOf<Address>()

    class PlacePredictionHolder(val binding: PlacePredictionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Clears the list before adding, so an empty input empties the list.
     */
    fun setPredictions(addresses: List<Address>) {
        predictions.clear()
        predictions.addAll(addresses)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacePredictionHolder {
        val binding = PlacePredictionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlacePredictionHolder(binding)
    }

    override fun onBindViewHolder(holder: PlacePredictionHolder, position: Int) {
        val address = predictions[position]
        // A null first address line becomes empty text, and the title falls back to that line when
        // featureName is null.
        val line = address.getAddressLine(0) ?: ""
        holder.binding.textViewTitle.text = address.featureName ?: line
        holder.binding.textViewAddress.text = line
        // Each bind captures that row's current address, so a recycled row reports the right one.
        holder.binding.root.setOnClickListener {
            onClick(address)
        }
    }

    override fun getItemCount(): Int = predictions.size
}
