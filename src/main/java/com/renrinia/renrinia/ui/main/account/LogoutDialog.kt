/*
 * Shows a logout confirmation dialog. Yes notifies the parent fragment and closes the dialog; No
 * only closes it. When attached, the dialog takes its parent fragment as its OnLogoutListener and
 * fails with a RuntimeException if the parent does not implement it. The listener is cleared on
 * detach.
 */
package com.renrinia.renrinia.ui.main.account

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseDialogFragment
import com.renrinia.renrinia.databinding.FragmentDialogLogoutBinding
import com.renrinia.renrinia.ui.main.stay.StayViewModel

class LogoutDialog:BaseDialogFragment<StayViewModel,FragmentDialogLogoutBinding>(StayViewModel::class) {

    var listener:OnLogoutListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so that the untitled style takes effect.
        setStyle(STYLE_NO_TITLE,R.style.DialogStyle)
    }

    override fun onInitUI(savedInstanceState: Bundle?) {
        // Clears the window's default background so only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.apply {
            btnNo.setOnClickListener {
                dismiss()
            }
            btnYes.setOnClickListener {
                // The callback runs before dismiss; it is null-safe, so after detach the click
                // does nothing.
                listener?.onLogout()
                dismiss()
            }
        }

    }

    override fun getLayoutId() = R.layout.fragment_dialog_logout

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Fails if the parent fragment does not implement OnLogoutListener.
            listener = parentFragment as OnLogoutListener
        } catch (e:ClassCastException) {
            throw RuntimeException("$context must implement OnLogoutListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnLogoutListener {
        fun onLogout()
    }
}
