/*
 * Shows a consent dialog before check-in and forwards the user's choice to its parent fragment.
 * onAttach takes that parent fragment as the listener, so the dialog must be shown as a child of a
 * fragment that implements OnCheckInListener; onDetach clears it again. Agree, terms and privacy
 * taps each notify the listener and then dismiss, while cancel only dismisses.
 */
package com.renrinia.renrinia.ui.main.stay.upcoming

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseDialogFragment
import com.renrinia.renrinia.databinding.FragmentDialogCheckinBinding
import com.renrinia.renrinia.ui.main.stay.StayViewModel

class CheckInDialog : BaseDialogFragment<StayViewModel, FragmentDialogCheckinBinding>(
    StayViewModel::class
) {

    interface OnCheckInListener {
        fun onCheckIn()
        fun onPrivacyClick()
        fun onTermsClick()
    }

    var listener: OnCheckInListener? = null

    override fun getLayoutId(): Int = R.layout.fragment_dialog_checkin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onInitUI(savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnAgree.setOnClickListener {
            listener?.onCheckIn()
            dismiss()
        }
        binding.tvTerms.setOnClickListener {
            listener?.onTermsClick()
            dismiss()
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            listener?.onPrivacyClick()
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A parent fragment that doesn't implement the interface makes attaching fail with a
            // RuntimeException naming the context.
            listener = parentFragment as OnCheckInListener
        } catch (e: ClassCastException) {
            throw RuntimeException("$context must implement OnCheckInListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Once the reference is cleared, the safe calls in the click handlers do nothing.
        listener = null
    }

}
