/*
 * A dialog over the reservation screens that shows the message passed in its arguments and offers
 * two ways out: cancel only closes it, while the other button closes it and restarts MainActivity
 * as the only screen with isPending set to true. The style is set in onCreate and the window and
 * views in onInitUI.
 */
package com.renrinia.renrinia.ui.reservation.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseDialogFragment
import com.renrinia.renrinia.databinding.FragmentDialogGotoPendingBinding
import com.renrinia.renrinia.ui.main.MainActivity
import com.renrinia.renrinia.ui.reservation.ReservationViewModel

/**
 * Shown by ReservationActivity when the booking limit is reached; "go to pending" opens Main on
 * its stays page, whose pending tab holds the unpaid reservation.
 */
class PendingDialog :
    BaseDialogFragment<ReservationViewModel, FragmentDialogGotoPendingBinding>(ReservationViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_dialog_goto_pending

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog itself is built, which is why it sits in onCreate
        // and not in onInitUI.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onInitUI(savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With no arguments or no message key the text is set to null, which leaves the view
        // empty.
        binding.tvMessage.text = dataReceived?.getString("message")
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnGotoPending.setOnClickListener {
            dismiss()
            goToActivityClearStack(MainActivity::class.java, Bundle().apply {
                putBoolean("isPending", true)
            })
        }
    }
}
