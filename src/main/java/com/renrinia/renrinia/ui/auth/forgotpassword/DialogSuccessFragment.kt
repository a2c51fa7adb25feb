/*
 * Shows a success dialog in the forgot-password flow that the user cannot cancel. It displays the
 * "message" string from dataReceived. Its single button closes the dialog and opens LoginActivity
 * with the back stack cleared.
 */
package com.renrinia.renrinia.ui.auth.forgotpassword

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseDialogFragment
import com.renrinia.renrinia.databinding.FragmentDialogSuccessBinding
import com.renrinia.renrinia.ui.auth.login.LoginActivity

class DialogSuccessFragment : BaseDialogFragment<ForgotPasswordViewModel, FragmentDialogSuccessBinding>(ForgotPasswordViewModel::class){
    override fun getLayoutId(): Int = R.layout.fragment_dialog_success

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside taps are both disabled, so the finish button is the only way
        // out, and that button always leads to login.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
    override fun onInitUI(savedInstanceState: Bundle?) {
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog backdrop.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.message = dataReceived?.getString("message").toString()

        binding.btnFinish.setOnClickListener {
            dismiss()
            goToActivityClearStack(LoginActivity::class.java,null)
        }
    }

}
