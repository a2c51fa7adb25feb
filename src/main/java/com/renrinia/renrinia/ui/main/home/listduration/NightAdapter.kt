/*
 * Displays a fixed list of NightEntity rows in a RecyclerView through data binding. Each tap is
 * reported to the given OnItemClickListener as that row's position. onCreateViewHolder inflates a
 * binding for each new holder, and onBindViewHolder rebinds it to the item at the requested
 * position.
 */
package com.renrinia.renrinia.ui.main.home.listduration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrinia.renrinia.data.model.entity.NightEntity
import com.renrinia.renrinia.databinding.ItemNightBinding
import com.renrinia.renrinia.utils.listener.OnItemClickListener

class NightAdapter(
    private val list: List<NightEntity>,
    val onClick: OnItemClickListener
) :
    RecyclerView.Adapter<NightAdapter.ItemHolder>() {

    inner class ItemHolder(private val binding: ItemNightBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NightEntity) {
            binding.apply {
                this.entity = item
                root.setOnClickListener {
                    // The position is read when the click happens, so a recycled holder reports
                    // the row it currently shows rather than its first one.
                    onClick.onItemClick(adapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        // attachToParent is false because the RecyclerView attaches item views to itself.
        val binding = ItemNightBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
