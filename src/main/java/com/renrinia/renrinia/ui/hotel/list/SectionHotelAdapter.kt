/*
 * Shows one row per city group, holding the city name and a nested vertical list of that group's
 * hotels sorted by name. Taps in a nested list are forwarded to onClick with the index inside that
 * group. Because of this, the position alone does not tell which group was tapped.
 */
package com.renrinia.renrinia.ui.hotel.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrinia.renrinia.data.model.response.hotel.GroupingHotel
import com.renrinia.renrinia.databinding.ItemSectionHotelBinding
import com.renrinia.renrinia.utils.listener.OnItemClickListener

class SectionHotelAdapter(private val list: List<GroupingHotel>, val onClick: OnItemClickListener) :
    RecyclerView.Adapter<SectionHotelAdapter.SectionViewHolder>() {
    inner class SectionViewHolder(private val binding: ItemSectionHotelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GroupingHotel) {
            binding.tvSectionName.text = item.city

            // sortedBy builds a new list, so the GroupingHotel's own list keeps its order. A null
            // listHotel makes the assertion on the next line throw.
            val sortedListItem = item.listHotel?.sortedBy{ it.name }
            itemAdapter = ItemHotelAdapter(sortedListItem!!, object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // For example, tapping the first hotel of the third city still reports 0.
                    onClick.onItemClick(position)
                }
            })
            binding.rvListItem.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                adapter = itemAdapter
            }
        }
    }

    /**
     * A single field shared by all holders; after several binds it refers only to the adapter from
     * the most recent bind.
     */
    lateinit var itemAdapter: ItemHotelAdapter

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = SectionViewHolder(
        ItemSectionHotelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) =
        holder.bind(list[position])

    override fun getItemCount() = list.size
}
