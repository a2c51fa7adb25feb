/*
 * Binds a list of VoucherEntity items into promo rows, each showing a currency-formatted discount,
 * a validity date and a stay period. updateList replaces the list's contents in place and redraws
 * every row. A tap on a row's Use Now view reports that row's adapter position to the
 * OnItemClickListener passed in at construction.
 */
package com.renrinia.renrinia.ui.voucher

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrinia.renrinia.R
import com.renrinia.renrinia.data.model.response.promo.VoucherEntity
import com.renrinia.renrinia.databinding.ItemPromoBinding
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.utils.common.DateTimeUtils
import com.renrinia.renrinia.utils.listener.OnItemClickListener
import java.text.NumberFormat

class PromoAdapter (private val context: Context,
                    list: List<VoucherEntity>,
                    private val listener: OnItemClickListener) : RecyclerView.Adapter<PromoAdapter.PromoViewHolder>() {
    private var selectedVoucher: String = ""
    /**
     * This holds the constructor's list by reference, and updateList clears and refills that same
     * object. It must therefore be an ArrayList, and the caller's list changes along with it.
     */
    private var promoListFiltered: List<VoucherEntity> = list
    /**
     * One currency formatter is created here and reused for every bind.
     */
    private val rupiah   = NumberFormat.getCurrencyInstance(CommonUtils.getLocaleId())
    private var selected = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
        val binding = ItemPromoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        val promo = promoListFiltered[position]
        holder.bind(promo)
    }

    override fun getItemCount(): Int = promoListFiltered.size

    fun updateList(updateList: List<VoucherEntity>, promoCode: String) {
        selectedVoucher = promoCode
        (promoListFiltered as ArrayList<VoucherEntity>).clear()
        (promoListFiltered as ArrayList<VoucherEntity>).addAll(updateList)
        // Redraws all rows, since no per-item diff is computed.
        notifyDataSetChanged()
    }

    inner class PromoViewHolder(private val binding: ItemPromoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VoucherEntity) {
            binding.entity = item
            // For example, if the formatter yields "Rp50.000,00", the two replacements turn it
            // into "IDR 50.000".
            var discountValue = rupiah.format(item.price)
            discountValue = discountValue.replace("Rp", "IDR ")
            discountValue = discountValue.replace(",00", "")

            val discount = "$discountValue ${context.getString(R.string.discount).lowercase(
                CommonUtils.getLocaleId()
            )}"
            // The validity text uses stayDateTo, converted with toString(), and formats it through
            // DateTimeUtils.
            val strValid = "Valid until ${DateTimeUtils.getDefaultDateFormat(item.stayDateTo.toString())}"
            // Every row gets the same text, read from the shared SearchVoucherActivity.stays
            // rather than from the item.
            val strStay  = "Stay period from ${SearchVoucherActivity.stays}"
            binding.tvDiscount.text = discount
            binding.tvStayPeriod.text = strStay
            binding.tvValid.text = strValid
            // adapterPosition is read at click time, so it reflects the row's current place in the
            // list, or NO_POSITION (-1) while the row is being removed.
            binding.tvUseNow.setOnClickListener { listener.onItemClick(adapterPosition) }
        }
    }
}
