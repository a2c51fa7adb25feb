/*
 * Shows a notice with a single OK button that only dismisses the dialog and reports nothing back.
 * The style is set in onCreate, and the window background is made transparent the same way as in
 * the checkout confirmation dialog.
 */
package com.renrinia.renrinia.ui.main.stay.active

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseDialogFragment
import com.renrinia.renrinia.databinding.FragmentDialogCheckoutEarlyBinding
import com.renrinia.renrinia.ui.main.stay.StayViewModel

class CheckoutEarlyDialog :
    BaseDialogFragment<StayViewModel, FragmentDialogCheckoutEarlyBinding>(StayViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_dialog_checkout_early

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onInitUI(savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btnOk.setOnClickListener {
            dismiss()
        }

    }
}
