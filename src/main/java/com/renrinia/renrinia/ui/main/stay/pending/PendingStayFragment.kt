/*
 * Shows the user's pending stays in a pull-to-refresh list and handles each row's cancel and
 * continue-payment buttons. Stays, cancel reasons and results arrive through LiveData observed on
 * the shared StayViewModel. A tap saves the stay and its row in stayEntity and adapterPosition,
 * which the loading observers, checkPaymentDetail and the cancel callback later read.
 * Continue-payment fetches the payment detail, and checkPaymentDetail then opens a payment or
 * reservation screen or first cancels the open payment. Cancel opens a CancellationDialog filled
 * with the cached reasons, and the dialog's callback sends the cancellation.
 */
package com.renrinia.renrinia.ui.main.stay.pending

import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseFragment
import com.renrinia.renrinia.data.constant.PaymentMethod
import com.renrinia.renrinia.data.model.graphql.PaymentEntity
import com.renrinia.renrinia.data.model.graphql.response.ReasonEntity
import com.renrinia.renrinia.data.model.response.stay.StayEntity
import com.renrinia.renrinia.databinding.FragmentPendingStayBinding
import com.renrinia.renrinia.ui.main.stay.OnUpdateStayCountListener
import com.renrinia.renrinia.ui.main.stay.StayViewModel
import com.renrinia.renrinia.ui.payment.PaymentBankTransferActivity
import com.renrinia.renrinia.ui.payment.web.PaymentWebActivity
import com.renrinia.renrinia.ui.reservation.ReservationActivity
import com.renrinia.renrinia.utils.extensions.getColorCompat
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.extensions.snackBarWhite
import com.renrinia.renrinia.utils.listener.OnItemClickListener

/**
 * The dialog reports the chosen reason through onChooseReasonCancelListener, which turns it into a
 * cancel request for the stay in stayEntity.
 */
class PendingStayFragment : BaseFragment<StayViewModel, FragmentPendingStayBinding>(StayViewModel::class),
        CancellationDialog.OnChooseReasonCancelListener {

    /**
     * Set in onAttach and cleared in onDetach, and every call uses ?., so nothing is sent while
     * the fragment is detached.
     */
    private var listener: OnUpdateStayCountListener? = null
    /**
     * The adapter holds this same list instance, and setupData clears and refills it in place.
     * Assigning a new list here would leave the adapter showing the old one.
     */
    private var stayList: MutableList<StayEntity> = mutableListOf()
    private lateinit var pendingStaysAdapter: PendingStaysAdapter
    private var reasonList: MutableList<ReasonEntity> = mutableListOf()
    /**
     * The stay from the last row tapped with either button, and null before the first tap.
     */
    var stayEntity: StayEntity? = null
    /**
     * The row whose buttons show loading. It is 0 until the first tap, so any loading state before
     * that lands on the first row.
     */
    private var adapterPosition = 0

    override fun getLayoutId(): Int = R.layout.fragment_pending_stay

    /**
     * setupRecyclerView has to run before setupData because pendingStaysAdapter is lateinit and
     * the stays observer calls notifyDataSetChanged on it.
     */
    override fun onInitUI(savedInstanceState: Bundle?) {
        initSwipeRefresh()
        setupRecyclerView()
        setupData()
        onContinuePayment()
        onReservationCanceled()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the parent does not implement the listener, the ClassCastException becomes a
            // RuntimeException that stops attaching.
            listener = parentFragment as OnUpdateStayCountListener
        } catch (e: ClassCastException) {
            throw RuntimeException("${requireContext()} must implement OnUpdateStayCountListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initSwipeRefresh() {
        binding.srPending.run {
            // The spinner shows from the start and stops only when the pendingStaysData observer
            // receives the first result.
            isRefreshing = true
            // A pull only asks for a new fetch, and the result goes through the same
            // pendingStaysData observer.
            setOnRefreshListener {sharedViewModel.getPendingStays() }
            setColorSchemeColors(requireContext().getColorCompat(R.color.colorPrimary), requireContext().getColorCompat(R.color.colorPrimaryDark))
        }
    }

    private fun setupRecyclerView() {
        pendingStaysAdapter = PendingStaysAdapter(stayList, object : OnPendingItemListener {
            override fun onCancelListener(position: Int) {
                stayEntity = stayList[position]
                adapterPosition = position

                val bundle = Bundle()
                val list = arrayListOf<ReasonEntity>()
                // putParcelableArrayList needs an ArrayList, so the reasons are copied at tap
                // time. Reasons that arrive after the dialog opens are not shown in it.
                list.run { addAll(reasonList) }
                bundle.putParcelableArrayList("data", list)

                showDialogFragment(CancellationDialog::class.java, bundle)
            }
        }, object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                stayEntity = stayList[position]
                adapterPosition = position
                val reservationId = stayEntity?.reservationInfo?.reservationId
                // The detail comes back through paymentData, and its observer hands it to
                // checkPaymentDetail.
                sharedViewModel.getDetailPayment(reservationId.toString())
            }
        })

        binding.rvPending.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = pendingStaysAdapter
        }
    }

    private fun onContinuePayment() {
        observe(this, sharedViewModel.isContinuePaymentLoading) {
            // This returns null when the row is scrolled off-screen or unbound, and then the
            // change is skipped.
            binding.rvPending.findViewHolderForAdapterPosition(adapterPosition)?.itemView?.run {
                val btnContinuePayment = findViewById<AppCompatButton>(R.id.btn_continue_payment)
                val btnCancelReservation = findViewById<AppCompatButton>(R.id.btn_cancel_reservation)
                val pbContinuePayment = findViewById<ProgressBar>(R.id.pb_continue)

                // While it is loading, both buttons are disabled so no second action can start.
                // The label is blanked so the progress bar shows in its place.
                btnCancelReservation.isEnabled = !it
                btnContinuePayment.isEnabled = !it
                btnContinuePayment.text = if (it) "" else getString(R.string.continue_to_payment)

                pbContinuePayment.show(it)
            }
        }
    }

    private fun onReservationCanceled() {
        observe(this, sharedViewModel.isCancelReservation) {
            binding.rvPending.findViewHolderForAdapterPosition(adapterPosition)?.itemView?.run {
                val btnContinuePayment = findViewById<AppCompatButton>(R.id.btn_continue_payment)
                val btnCancelReservation = findViewById<AppCompatButton>(R.id.btn_cancel_reservation)
                val pbCancelReservation = findViewById<ProgressBar>(R.id.pb_cancel_reservation)

                btnContinuePayment.isEnabled = !it
                btnCancelReservation.isEnabled = !it
                // This is the same as the payment loading state, but it uses the cancel button's
                // label and progress bar.
                btnCancelReservation.text = if (it) "" else getString(R.string.cancel)

                pbCancelReservation.show(it)
            }
        }
    }

    private fun setupData() {
        sharedViewModel.getPendingStays()
        observe(this, sharedViewModel.pendingStaysData) {
            binding.run {
                layoutEmpty.show(it.isEmpty())
                rvPending.show(it.isNotEmpty())
            }

            stayList.run {
                // An empty result empties stayList too, so no stale stay stays in the adapter.
                clear()
                addAll(it)
            }

            // The whole list is replaced, so the adapter redraws every row.
            pendingStaysAdapter.notifyDataSetChanged()
            listener?.onRefreshPending()
            binding.srPending.isRefreshing = false
        }

        sharedViewModel.getReasons()
        // Each emission replaces the cached reasons. A dialog uses whatever is cached when it
        // opens.
        observe(this, sharedViewModel.getReasons()) {
            reasonList.run {
                clear()
                addAll(it)
            }
        }

        // Only a true value acts. It refetches the stays, and the observer above rebuilds the
        // list.
        observe(this, sharedViewModel.isCancelData) {
            if (it) {
                rootView?.snackBarWhite("Cancel success")
                binding.srPending.isRefreshing = false
                sharedViewModel.getPendingStays()
                listener?.onRefreshPending()
            }
        }

        // Every emission, null included, goes to checkPaymentDetail, which sends a null detail to
        // the reservation screen.
        sharedViewModel.paymentData.observe(this, androidx.lifecycle.Observer {
            checkPaymentDetail(it)
        })

        observe(this, sharedViewModel.isPaymentCancelData) {
            if (it) {
                val reservationId = stayEntity?.reservationInfo?.reservationId
                // After a payment is cancelled, the detail for the same stay is fetched again, so
                // checkPaymentDetail runs once more on the new detail.
                sharedViewModel.getDetailPayment(reservationId.toString())
            }
        }
    }

    /**
     * For example, guestPrice 15000 with an empty redirectUrl and action and a bank-transfer
     * method opens PaymentBankTransferActivity. A guestPrice of 15000 with a non-empty redirectUrl
     * cancels the payment first. A guestPrice of 5000 opens ReservationActivity.
     */
    private fun checkPaymentDetail(paymentEntity: PaymentEntity?) {
        // Guest prices below 10000 go back to the reservation screen instead of the payment flow
        if (stayEntity != null && stayEntity?.reservationDetail?.guestPrice!! >= 10000 && paymentEntity != null ) {
            // A detail with no details object or a null redirect link has no redirect either.
            if (paymentEntity.details?.redirectUrl.isNullOrEmpty() && paymentEntity.details?.action.isNullOrEmpty()) {
                // Bank transfer, "bca_va" and convenience stores stay on the back stack. Other methods
                // open the web payment screen and clear the stack.
                if (paymentEntity.paymentMethodId.equals(PaymentMethod.bankTransfer) || paymentEntity.paymentTypeId.equals("bca_va") || paymentEntity.paymentMethodId.equals(PaymentMethod.convenienceStore)) {
                    val bundle = Bundle()
                    // Both payment screens get the same three extras: the "Pending" source, the
                    // payment detail and the selected stay.
                    bundle.putString("source", "Pending")
                    bundle.putParcelable("PaymentEntity", paymentEntity)
                    bundle.putParcelable("ReservationData", stayEntity)


                    goToActivity(PaymentBankTransferActivity::class.java, bundle, false)
                } else {
                    val bundle = Bundle()
                    bundle.putString("source", "Pending")
                    bundle.putParcelable("PaymentEntity", paymentEntity)
                    bundle.putParcelable("ReservationData", stayEntity)

                    goToActivityClearStack(PaymentWebActivity::class.java, bundle)

                }
            } else {
                val reservationId = stayEntity?.reservationInfo?.reservationId
                // When there is a redirect link or an action, the open payment is cancelled first.
                // isPaymentCancelData then fetches the detail again.
                sharedViewModel.requestCancelPayment(reservationId.toString())
            }
        } else {
            // This branch also handles a null payment detail, not only low prices. entryPoint 1
            // and the reservation id go to ReservationActivity.
            val reservationId = stayEntity?.reservationInfo?.reservationId!!
            val bundle = Bundle()
            bundle.putInt("entryPoint", 1)
            bundle.putInt("reservationId", reservationId)
            goToActivity(ReservationActivity::class.java, bundle, false)
        }
    }

    override fun onChooseReasonCancelListener(reasonId: Int, notes: String) {
        // Uses the stay saved by the last cancel tap, because the dialog passes back only the
        // reason and the notes.
        val reservationId = stayEntity?.reservationInfo?.reservationId
        sharedViewModel.cancelReservation(reservationId.toString(), reasonId, notes)
    }

    /**
     * Implemented in setupRecyclerView, where the adapter passes the position of the tapped row.
     */
    interface OnPendingItemListener {
        fun onCancelListener(position: Int)
    }
}
