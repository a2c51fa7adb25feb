/*
 * Shows a confirmation dialog for cancelling a reservation and reports the user's choice to the
 * hosting context. onAttach requires that context to implement OnCancelReservationListener and
 * keeps it until onDetach. Yes calls the listener and then dismisses the dialog, while No only
 * dismisses it.
 */
package com.renrinia.renrinia.ui.reservation.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseDialogFragment
import com.renrinia.renrinia.databinding.FragmentDialogCancelReservationBinding
import com.renrinia.renrinia.ui.main.stay.StayViewModel

class CancelReservationDialog :
    BaseDialogFragment<StayViewModel, FragmentDialogCancelReservationBinding>(StayViewModel::class) {
    interface OnCancelReservationListener {
        fun onCancelReservation()
    }

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the dialog is detached.
     */
    var listener: OnCancelReservationListener? = null
    override fun getLayoutId(): Int = R.layout.fragment_dialog_cancel_reservation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onInitUI(savedInstanceState: Bundle?) {
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        with(binding) {
            btnNo.setOnClickListener { dismiss() }
            btnYes.setOnClickListener {
                listener?.onCancelReservation()
                this@CancelReservationDialog.dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface fails right away at attach time instead
            // of later, when Yes is tapped.
            listener = context as OnCancelReservationListener
        } catch (e: ClassCastException) {
            throw RuntimeException("$context must implement OnCancelReservationListenerListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
