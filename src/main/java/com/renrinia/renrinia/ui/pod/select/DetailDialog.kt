/*
 * Shows a dialog that breaks a price down into discount, gift-certificate and breakfast rows. It
 * reads each amount from dataReceived and shows a row only when its amount is positive, captioned
 * as "IDR" followed by the formatted number and a label. A missing key reads as 0 through the
 * Bundle getters and so leaves that row hidden, while a null dataReceived makes the first !!
 * throw.
 */
package com.renrinia.renrinia.ui.pod.select

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseDialogFragment
import com.renrinia.renrinia.databinding.FragmentDialogDetailsBinding
import com.renrinia.renrinia.ui.hotel.detail.HotelDetailViewModel
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.utils.extensions.show

import java.text.NumberFormat

class DetailDialog : BaseDialogFragment<HotelDetailViewModel, FragmentDialogDetailsBinding>(HotelDetailViewModel::class) {

    private val rupiah = NumberFormat.getCurrencyInstance(CommonUtils.localeId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onInitUI(savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        initData()
    }

    private fun initData() {
        // discount and gc are read as Long and caterin as Int, so each key must have been stored
        // with the matching type.
        val discount = dataReceived?.getLong("discount")
        val gc = dataReceived?.getLong("gc")
        val caterin = dataReceived?.getInt("caterin")

        binding.apply {
            // A zero or negative amount takes the show(false) branch instead of filling in the
            // caption.
            if (discount!! > 0) {
                clDiscount.show()
                // Only "Rp" is stripped here, because the caption adds "IDR " itself; the label
                // string is lowercased using the app's locale.
                val discountIdr = rupiah.format(discount).replace("Rp", "").replace(",00","")
                val discountCaption = "IDR $discountIdr ${getString(R.string.discount).lowercase(CommonUtils.localeId)}"
                tvDiscount.text = discountCaption
            } else clDiscount.show(false)

            if (gc!! > 0) {
                clGc.show()
                val gcIdr = rupiah.format(gc).replace("Rp", "").replace(",00","")
                val gcCaption = "IDR $gcIdr ${getString(R.string.discount_applied_from_gift_certificate)}"
                tvGc.text = gcCaption
            } else clGc.show(false)

            // The breakfast amount uses the same format as the rows above, but with the breakfast
            // label.
            if (caterin!! > 0) {
                clCaterin.show()
                val caterinIdr = rupiah.format(caterin).replace("Rp", "").replace(",00","")
                val caterinCaption = "IDR $caterinIdr ${getString(R.string.breakfast).lowercase(CommonUtils.localeId)}"
                tvCaterin.text = caterinCaption
            } else clCaterin.show(false)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_details
    }
}
