/*
 * Lists pod types in a RecyclerView, one row per entry of the shared PodsData.listPods. Each row
 * shows a title, subtitle and description, and a picture loaded with coil.
 */
package com.renrinia.renrinia.ui.hotel.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renrinia.renrinia.data.constant.PodsData
import com.renrinia.renrinia.data.model.entity.PodEntity
import com.renrinia.renrinia.databinding.ItemPodsDetailBinding
import com.renrinia.renrinia.utils.extensions.coil

class PodsDetailAdapter : RecyclerView.Adapter<PodsDetailAdapter.ItemHolder>() {

    /**
     * Read from PodsData at construction instead of being passed in, so every instance shows the
     * same entries; getItemCount follows this list's size.
     */
    private val list = PodsData.listPods

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemPodsDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ItemHolder(private val binding: ItemPodsDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PodEntity) = with(binding) {
            tvPodTitle.text = item.name
            tvSubtitle.text = item.subtitle
            tvDescPod.text = item.description

            // Loaded on every bind, so a recycled row swaps to the new item's image.
            ivPod.coil(item.picture)
        }
    }
}
