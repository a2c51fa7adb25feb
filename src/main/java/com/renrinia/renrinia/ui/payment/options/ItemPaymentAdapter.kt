/*
 * Shows a list of PaymentEntity items in a RecyclerView, one row each, with an icon loaded from
 * iconUrl through coil and the payment type name. When a row is tapped, the tapped entity is
 * written to PaymentListActivity's companion field before the listener is called with the holder's
 * adapter position. The listener can therefore read the selection from that field instead of
 * looking it up by position.
 */
package com.renrinia.renrinia.ui.payment.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrinia.renrinia.data.model.graphql.PaymentEntity
import com.renrinia.renrinia.databinding.ItemPaymentOptionBinding
import com.renrinia.renrinia.utils.extensions.coil
import com.renrinia.renrinia.utils.listener.OnItemClickListener

/**
 * Rows are read by index from list on every bind, so its size must keep matching getItemCount
 * until the owner notifies the adapter of a change.
 */
class ItemPaymentAdapter(private val list: List<PaymentEntity>, internal val listener: OnItemClickListener) :
    RecyclerView.Adapter<ItemPaymentAdapter.ItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val itemBinding =
            ItemPaymentOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ItemHolder(private val binding: ItemPaymentOptionBinding) : RecyclerView.ViewHolder(
        binding.root) {
        fun bind(item: PaymentEntity) {
            binding.apply {
                ivPayment.coil(item.iconUrl)
                tvPaymentName.text = item.paymentTypeName
                root.setOnClickListener {
                    // Shared with PaymentListActivity, which reads the selection in its click listener
                    PaymentListActivity.paymentEntity = item
                    listener.onItemClick(adapterPosition)
                }
            }
        }
    }
}
