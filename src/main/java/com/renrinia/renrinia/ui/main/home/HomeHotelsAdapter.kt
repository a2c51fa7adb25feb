/*
 * Shows hotels as full-width rows with name and city. A row click sends the position to onClick.
 * The caller maps that position back to its own copy of the list, which this adapter indexes one
 * to one.
 */
package com.renrinia.renrinia.ui.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrinia.renrinia.data.model.response.hotel.HotelEntity
import com.renrinia.renrinia.databinding.ItemHomeHotelBinding
import com.renrinia.renrinia.utils.listener.OnItemClickListener

class HomeHotelsAdapter(
    private val list: List<HotelEntity>,
    val onClick: OnItemClickListener
) :
    RecyclerView.Adapter<HomeHotelsAdapter.HomeHotelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeHotelViewHolder {
        // Inflating without a parent drops the layout params from the row's XML. The params set
        // below restore them: rows fill the list's width and wrap their height.
        val binding = ItemHomeHotelBinding.inflate(LayoutInflater.from(parent.context))
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        binding.root.layoutParams = params
        return HomeHotelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeHotelViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class HomeHotelViewHolder(private val binding: ItemHomeHotelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HotelEntity) {
            binding.apply {
                tvHomeHotelName.text = item.name
                tvHomeHotelCity.text = item.city
                // The position is read at click time, so the listener gets the row's current
                // position rather than the position it had when bound.
                root.setOnClickListener { onClick.onItemClick(adapterPosition) }
            }
        }
    }
}
