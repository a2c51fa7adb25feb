/*
 * Asks the user to confirm checkout: Cancel only closes the dialog, while Check Out notifies the
 * listener and then closes it. The listener comes from the parent fragment in onAttach and is
 * cleared in onDetach. The dialog must therefore be shown as a child of a fragment that implements
 * OnCheckoutListener.
 */
package com.renrinia.renrinia.ui.main.stay.active

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseDialogFragment
import com.renrinia.renrinia.databinding.FragmentDialogCheckoutBinding
import com.renrinia.renrinia.ui.main.stay.StayViewModel

class CheckoutDialog :
    BaseDialogFragment<StayViewModel, FragmentDialogCheckoutBinding>(StayViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_dialog_checkout
    var listener: OnCheckoutListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so it takes effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onInitUI(savedInstanceState: Bundle?) {
        // A transparent window background lets the layout's own background shape show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btnCancel.setOnClickListener {
            dismiss()
        }


        binding.btnCheckOut.setOnClickListener {
            // The callback runs before dismiss, while the listener is still attached.
            listener?.onCheckout()
            dismiss()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A parent that does not implement the interface fails the cast, which is turned into
            // a RuntimeException at attach time.
            listener = parentFragment as OnCheckoutListener
        } catch (ex: ClassCastException) {
            throw RuntimeException("$context must implement OnCheckoutListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnCheckoutListener {
        fun onCheckout()
    }
}
