/*
 * Shows hotel facilities in a RecyclerView. Each row shows a name and an icon loaded from its URL
 * with coil, tinted gray.
 */
package com.renrinia.renrinia.ui.hotel.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renrinia.renrinia.R
import com.renrinia.renrinia.data.model.response.hotel.FacilityEntity
import com.renrinia.renrinia.databinding.ItemFacilityBinding
import com.renrinia.renrinia.utils.extensions.coil
import com.renrinia.renrinia.utils.extensions.getColorCompat
import com.renrinia.renrinia.utils.extensions.setTint

/**
 * The list is fixed at construction; the adapter has no way to replace it or signal changes, so
 * new data needs a new adapter.
 */
class FacilityAdapter(private val list: List<FacilityEntity>) :
    RecyclerView.Adapter<FacilityAdapter.ItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemFacilityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ItemHolder (private val binding: ItemFacilityBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: FacilityEntity) = with(binding){
            tvFacility.text = item.name
            ivFacility.coil(item.iconUrl)
            // The tint is reapplied on every bind, so recycled rows always end up gray, whatever
            // they showed before.
            ivFacility.setTint(ivFacility.context.getColorCompat(R.color.gray))
        }
    }
}
