/*
 * Shows a modal message dialog that the user can leave only through its finish button, which
 * dismisses it and calls goToActivityClearStack with MainActivity. The text comes from the
 * "message" entry of dataReceived.
 */
package com.renrinia.renrinia.ui.payment.web

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseDialogFragment
import com.renrinia.renrinia.databinding.FragmentDialogGenericBinding
import com.renrinia.renrinia.ui.main.MainActivity
import com.renrinia.renrinia.ui.payment.PaymentViewModel

class DialogGenericFragment : BaseDialogFragment<PaymentViewModel, FragmentDialogGenericBinding>(PaymentViewModel::class) {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so the finish button is the
        // only way out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onInitUI(savedInstanceState: Bundle?) {
        dialog?.let {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // If dataReceived or its "message" entry is null, calling toString on the null value gives
        // the text "null", and that text is shown.
        binding.message = dataReceived?.getString("message").toString()
        binding.btnFinish.setOnClickListener {
            dismiss()
            goToActivityClearStack(MainActivity::class.java, null)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_generic
    }
}
