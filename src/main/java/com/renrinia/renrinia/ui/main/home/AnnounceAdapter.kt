/*
 * Shows a fixed list of announcements in a RecyclerView, each row with an image loaded from its
 * URL through the coil extension and a title. The list is kept as given, so a row's position is
 * also its index in that list. A click reports only that position to the listener, and the caller
 * looks up the entity itself.
 */
package com.renrinia.renrinia.ui.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrinia.renrinia.data.model.response.AnnouncementEntity
import com.renrinia.renrinia.databinding.ItemAnnouncementBinding
import com.renrinia.renrinia.utils.extensions.coil
import com.renrinia.renrinia.utils.listener.OnItemClickListener

class AnnounceAdapter(
    private val list: List<AnnouncementEntity>,
    val listener: OnItemClickListener
) :
    RecyclerView.Adapter<AnnounceAdapter.Item>() {

    /**
     * Inflating with the parent but attachToRoot false keeps the row's XML layout params and
     * leaves adding the view to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Item(ItemAnnouncementBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Item, position: Int) = holder.bind(list[position])

    inner class Item(private val binding: ItemAnnouncementBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AnnouncementEntity) {
            // adapterPosition is read when the click happens, not when the row is bound, so it
            // gives the holder's current position.
            binding.root.setOnClickListener { listener.onItemClick(adapterPosition) }
            binding.ivContent.coil(item.imageUrl)
            binding.tvContentTitle.text = item.title
        }
    }
}
