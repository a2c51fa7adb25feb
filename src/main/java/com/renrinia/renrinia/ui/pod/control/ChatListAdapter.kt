/*
 * Binds each ChatEntity to an ItemChatBinding row that shows its name, a "sender : message"
 * preview and an avatar loaded through the coil extension. Taps on a row are reported to the
 * listener by position.
 */
package com.renrinia.renrinia.ui.pod.control

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrinia.renrinia.data.model.entity.ChatEntity
import com.renrinia.renrinia.databinding.ItemChatBinding
import com.renrinia.renrinia.utils.extensions.coil
import com.renrinia.renrinia.utils.listener.OnItemClickListener

class ChatListAdapter(
    private val list: List<ChatEntity>,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<ChatListAdapter.ItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ItemHolder(private val binding: ItemChatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatEntity) {
            binding.apply {
                tvChatName.text = item.chatName
                tvLastChat.text = "${item.sender} : ${item.message}"

                ivAvatar.coil(item.avatarUrl)

                root.setOnClickListener {
                    // adapterPosition is read at tap time, not captured at bind time, so the
                    // reported index follows later changes to the list.
                    listener.onItemClick(adapterPosition)
                }
            }
        }
    }
}
