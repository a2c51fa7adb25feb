/*
 * Shows a dialog with a list of cancellation reasons taken from the "data" list in dataReceived.
 * The user taps a reason, and the last reason also requires a typed note. Pressing
 * btnCancelBooking sends the chosen reason id and the note text to the parent fragment, then the
 * dialog closes. The parent must implement OnChooseReasonCancelListener, or attaching the dialog
 * fails.
 */
package com.renrinia.renrinia.ui.main.stay.pending

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseDialogFragment
import com.renrinia.renrinia.data.model.graphql.response.ReasonEntity
import com.renrinia.renrinia.databinding.FragmentDialogReasonBinding
import com.renrinia.renrinia.ui.main.stay.StayViewModel
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.listener.OnItemClickListener

class CancellationDialog:
    BaseDialogFragment<StayViewModel, FragmentDialogReasonBinding>(StayViewModel::class) {

    var listener: OnChooseReasonCancelListener? = null
    private lateinit var reasonAdapter: ReasonAdapter
    var list: List<ReasonEntity> = emptyList()
    var selected: Int = -1
    /**
     * Stays -1 until a row is tapped, and btnCancelBooking sends whatever value it holds at that
     * moment.
     */
    var reasonId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun getLayoutId(): Int = R.layout.fragment_dialog_reason

    override fun onInitUI(savedInstanceState: Bundle?) {
        initRecyclerView()
        binding.apply {
            btnNo.setOnClickListener {
                dismiss()
            }
            btnCancelBooking.setOnClickListener {
                // The note text is sent even when a non-last reason is chosen, because hiding
                // etReason does not clear what was typed.
                listener?.onChooseReasonCancelListener(reasonId, binding.etReason.text.toString())
                dismiss()
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The listener must be the parent fragment. If the parent does not implement the
            // interface, the cast error becomes a RuntimeException that names the context.
            listener = parentFragment as OnChooseReasonCancelListener
        } catch (e: ClassCastException) {
            throw RuntimeException("$context must implement OnChooseReasonCancelListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference here keeps a detached dialog from calling into the old parent.
        listener = null
    }


    private fun initRecyclerView() {
        binding.apply {
            // The arguments must hold a "data" list, or the !! throws before the adapter is built.
            list = dataReceived?.getParcelableArrayList<ReasonEntity>("data")!!
            reasonAdapter = ReasonAdapter(list, object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    reasonId = list[position].id!!
                    // The last reason requires a typed note before cancelling
                    if (position == list.lastIndex) {
                        binding.etReason.addTextChangedListener(reasonWatcher)
                        binding.btnCancelBooking.addTextChangedListener(reasonWatcher)
                        // The button stays disabled until the watcher sees non-blank text, so a
                        // note of only spaces never enables it.
                        binding.btnCancelBooking.isEnabled = false
                        selected = position
                        etReason.show()
                        return
                    }else if(position != list.lastIndex) {
                        etReason.show(false)
                        selected = position
                        binding.btnCancelBooking.isEnabled = true
                        // Removing the watcher means later typing no longer toggles the button for
                        // a non-last reason.
                        binding.btnCancelBooking.removeTextChangedListener(reasonWatcher)
                        binding.etReason.removeTextChangedListener(reasonWatcher)
                    }
                }
            })

            rvReason.layoutManager = LinearLayoutManager(requireContext())

            rvReason.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )

            rvReason.adapter = reasonAdapter
        }
    }

    private val reasonWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Reads etReason directly instead of s, because the same watcher is also attached to
            // btnCancelBooking.
            binding.btnCancelBooking.isEnabled = binding.etReason.text.toString().trim().isNotEmpty()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    interface OnChooseReasonCancelListener {
        fun onChooseReasonCancelListener(reasonId: Int, notes: String)
    }
}
