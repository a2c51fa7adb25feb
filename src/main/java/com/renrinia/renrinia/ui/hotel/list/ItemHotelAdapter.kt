/*
 * Lists hotels as data-bound rows. Tapping a row first reports the row's adapter position to
 * onClick. It then stores that row's HotelEntity in HomeFragment.hotelEntity, a shared static
 * slot.
 */
package com.renrinia.renrinia.ui.hotel.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrinia.renrinia.data.model.response.hotel.HotelEntity
import com.renrinia.renrinia.databinding.ItemHotelBinding
import com.renrinia.renrinia.ui.main.home.HomeFragment
import com.renrinia.renrinia.utils.listener.OnItemClickListener

class ItemHotelAdapter(
    internal val list: List<HotelEntity>,
    internal val onClick: OnItemClickListener
) : RecyclerView.Adapter<ItemHotelAdapter.ItemHolder>() {
    inner class ItemHolder(private val binding: ItemHotelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HotelEntity) {
            binding.entity = item
            binding.root.setOnClickListener{
                // adapterPosition is read at tap time, so it reflects where the holder sits now
                // rather than where it was bound.
                onClick.onItemClick(adapterPosition)
                // This runs after the callback returns, so a listener that reads
                // HomeFragment.hotelEntity synchronously still sees the previous hotel.
                HomeFragment.hotelEntity = list[adapterPosition]
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ItemHolder(
        ItemHotelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ItemHolder, position: Int) = holder.bind(list[position])

    override fun getItemCount() = list.size
}
