/*
 * Shows payment groups as a vertical list of sections. Each row's holder sets the group's method
 * name as the title and fills the row's inner RecyclerView with an ItemPaymentAdapter over that
 * group's payments. The one listener passed in is shared by every inner adapter, so taps from any
 * section reach the same callback.
 */
package com.renrinia.renrinia.ui.payment.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrinia.renrinia.data.model.entity.PaymentGrouping
import com.renrinia.renrinia.databinding.ItemSectionPaymentListBinding
import com.renrinia.renrinia.utils.listener.OnItemClickListener

/**
 * One row per payment method, and each row hosts a nested list of that method's channels.
 */
class SectionPaymentListAdapter(private val list: MutableList<PaymentGrouping>, val listener: OnItemClickListener) :
    RecyclerView.Adapter<SectionPaymentListAdapter.SectionViewHolder>() {
    inner class SectionViewHolder(private val binding: ItemSectionPaymentListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PaymentGrouping) {
            binding.tvSectionTitle.text = item.paymentMethod
            // Both the layout manager and the adapter are created anew on every bind, so a
            // recycled row drops the previous group's inner list entirely.
            binding.rvPayment.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // ItemPaymentAdapter stores the tapped channel before calling the listener.
                adapter = ItemPaymentAdapter(item.listPayment, listener)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = SectionViewHolder(
        ItemSectionPaymentListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) =
        holder.bind(list[position])

    override fun getItemCount() = list.size
}
