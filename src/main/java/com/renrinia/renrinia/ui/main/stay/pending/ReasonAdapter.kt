/*
 * Lists reasons as radio buttons and lets at most one of them be checked. Every ItemHolder shares
 * one adapter-level selected index. bind checks only the row whose position matches that index.
 * The click handler updates the index, reports a new pick to the OnItemClickListener and rebinds
 * every row.
 */
package com.renrinia.renrinia.ui.main.stay.pending

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrinia.renrinia.data.model.graphql.response.ReasonEntity
import com.renrinia.renrinia.databinding.ItemReasonBinding
import com.renrinia.renrinia.utils.listener.OnItemClickListener

class ReasonAdapter constructor(
    private val list: List<ReasonEntity>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<ReasonAdapter.ItemHolder>() {

    inner class ItemHolder(
        private val binding: ItemReasonBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ReasonEntity){
            binding.apply {
                rbItemReason.text = item.reason
                // The checked state is recomputed from selected on every bind, so a recycled
                // holder never keeps the check of the row it showed before.
                rbItemReason.isChecked =
                    if (selected == adapterPosition) true else false
                // Tapping the selected reason again clears the selection
                rbItemReason.setOnClickListener {
                    // A clear only resets local state, because the listener is called for new
                    // picks and not for clears.
                    if (adapterPosition == selected) {
                        rbItemReason.isChecked = false
                        selected = -1
                    } else {
                        selected = adapterPosition
                        listener.onItemClick(adapterPosition)
                        // Rebinding every row unchecks the previously selected one, since each
                        // bind compares its position against the new selected value.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * -1 matches no row position, so all rows start unchecked.
     */
    private var selected = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(ItemReasonBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(list[position])
    }

}
