/*
 * Shows vouchers as promo rows. Each row loads the voucher's thumbnail URL through the coil
 * extension, or the local placeholder drawable when there is no thumbnail. A row click reports its
 * position to the listener.
 */
package com.renrinia.renrinia.ui.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.LoadRequestBuilder
import com.renrinia.renrinia.R
import com.renrinia.renrinia.data.model.response.promo.VoucherEntity
import com.renrinia.renrinia.databinding.ItemPromoHomeBinding
import com.renrinia.renrinia.utils.extensions.coil
import com.renrinia.renrinia.utils.listener.OnItemClickListener

class VoucherAdapter(
    private val list: List<VoucherEntity>,
    val listener: OnItemClickListener
) :
    RecyclerView.Adapter<VoucherAdapter.Item>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Item(ItemPromoHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Item, position: Int) = holder.bind(list[position])

    inner class Item(private val binding: ItemPromoHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VoucherEntity) {
            binding.root.setOnClickListener { listener.onItemClick(adapterPosition) }
            // Both branches load into ivPromo. A recycled row therefore always replaces the
            // previous voucher's image and never shows a stale thumbnail.
            if (item.thumbnailImageUrl.isNullOrEmpty()) {
                // No thumbnail: show the local placeholder drawable instead
                val context = binding.ivPromo.context
                // The request goes to Coil's shared image loader for this context and targets
                // ivPromo directly, because the coil extension is only called with the thumbnail
                // URL.
                Coil.imageLoader(context).execute(
                    LoadRequestBuilder(context)
                        .data(R.drawable.promo_home_place_holder)
                        .target(binding.ivPromo)
                        .build()
                )
            } else {
                // An image is only fetched from a URL here, when the string is neither null nor
                // empty.
                binding.ivPromo.coil(item.thumbnailImageUrl)
            }
        }
    }
}
