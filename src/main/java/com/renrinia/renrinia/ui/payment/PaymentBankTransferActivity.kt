/*
 * Shows a bank-transfer payment screen. It reads a PaymentEntity and reservation data from the
 * received bundle and fills the toolbar title, total price, order id and virtual-account number,
 * plus the biller number for "mandiri_bill". It then asks PaymentViewModel for payment
 * instructions and lists them in a RecyclerView. The bundle's "source" value decides which
 * reservation type and which payment details are read. The lateinit paymentEntity must be set
 * before the instruction request and the adapter use it, and closing or going back routes to
 * MainActivity.
 */
package com.renrinia.renrinia.ui.payment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.data.model.entity.PaymentInstructionVA
import com.renrinia.renrinia.data.model.graphql.PaymentEntity
import com.renrinia.renrinia.data.model.graphql.response.ChargePaymentData
import com.renrinia.renrinia.data.model.response.reservation.ReservationEntity
import com.renrinia.renrinia.data.model.response.stay.StayEntity
import com.renrinia.renrinia.databinding.ActivityPaymentBankTransferBinding
import com.renrinia.renrinia.ui.main.MainActivity
import com.renrinia.renrinia.utils.extensions.copyText
import com.renrinia.renrinia.utils.extensions.getStringText
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.extensions.toast

class PaymentBankTransferActivity :
    BaseActivity<PaymentViewModel, ActivityPaymentBankTransferBinding>(PaymentViewModel::class) {

    /**
     * Assigned only in initDataReceived; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentEntity: PaymentEntity
    /**
     * Filled only when source is "Pending"; otherwise it stays null.
     */
    private var stayEntity: StayEntity? = null
    /**
     * Filled only for sources other than "Pending", including a null source, and then feeds the
     * price and order-id labels.
     */
    private var reservationEntity: ReservationEntity? = null
    /**
     * Read only in the non-Pending branch, where its payment details, not paymentEntity's, supply
     * the VA and biller numbers.
     */
    private var chargePaymentData: ChargePaymentData? = null

    override fun onInitUI(savedInstanceState: Bundle?) {
        initComponent()
        setupData()

        binding.btnClose.setOnClickListener {
            onBackPressed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_payment_bank_transfer
    }

    private fun initComponent() {
        binding.apply {
            // Each copy button passes the currently displayed text, not the entity field, so it
            // copies whatever initDataReceived left in the view.
            btnCopyBiller.setOnClickListener {
                copyText(
                    this@PaymentBankTransferActivity,"Biller code number",tvBillerNumber.getStringText())
                this@PaymentBankTransferActivity.toast("Biller code number is copied", 1, 1)
            }

            btnCopy.setOnClickListener {
                copyText(
                    this@PaymentBankTransferActivity,"VA number",tvVaNumber.getStringText())
                this@PaymentBankTransferActivity.toast("VA number is copied", 1, 1)
            }
        }
    }

    /**
     * initDataReceived must run first because getPaymentInstruction and later the adapter read the
     * lateinit paymentEntity.
     */
    private fun setupData() {
        initDataReceived()

        viewModel.apply {
            getPaymentInstruction(paymentEntity)
            // Each emission of paymentInstructionData rebuilds the list with a new adapter and
            // layout manager.
            observe(paymentInstructionData){
                setupRecyclerView(it)
            }
        }
    }

    private fun initDataReceived() {
        binding.apply {
            val source:String? = dataReceived?.getString("source")
            // Any value other than the exact string "Pending", null included, takes the else
            // branch and reads ReservationEntity and ChargePaymentData instead of StayEntity.
            if (source == "Pending"){
                // The !! throws NullPointerException when the bundle or its "PaymentEntity" entry
                // is missing, in either branch.
                paymentEntity = dataReceived?.getParcelable("PaymentEntity")!!
                stayEntity = dataReceived?.getParcelable("ReservationData")
                tvTitleToolbar.text = paymentEntity.paymentTypeName
                tvTotalPrice.text = stayEntity?.reservationDetail?.guestPriceLabel
                tvOrderId.text = stayEntity?.reservationInfo?.orderId

                // Pending payments take their codes from paymentEntity.details. "mandiri_bill"
                // sets both the biller and the payment code, while other types set only the VA
                // text.
                if (paymentEntity.paymentTypeId == "mandiri_bill"){
                    clBiller.show()
                    paymentEntity.details?.let {
                        tvBillerNumber.text = it.billerCode
                        tvVaNumber.text = it.paymentCode
                    }
                } else {
                    clBiller.show(false)
                    tvVaNumber.text = paymentEntity.details?.paymentCode
                }
            } else {
                paymentEntity = dataReceived?.getParcelable("PaymentEntity")!!
                reservationEntity =
                    dataReceived?.getParcelable("ReservationData")
                chargePaymentData =
                    dataReceived?.getParcelable("data")


                tvTitleToolbar.text = paymentEntity.paymentTypeName
                tvTotalPrice.text = reservationEntity?.reservationDetailEntity?.guestPriceLabel
                tvOrderId.text = reservationEntity?.reservationInfoEntity?.orderId

                if (paymentEntity.paymentTypeId == "mandiri_bill"){
                    clBiller.show()
                    // If the charge data or its details are null, let skips the block and both
                    // number views keep their layout text; the non-biller branch below instead
                    // sets tvVaNumber to null.
                    chargePaymentData?.payment?.details?.let {
                        tvBillerNumber.text = it.billerCode
                        tvVaNumber.text = it.paymentCode
                    }
                } else {
                    clBiller.show(false)
                    tvVaNumber.text = chargePaymentData?.payment?.details?.paymentCode
                }
            }
        }
    }

    private fun setupRecyclerView(list: List<PaymentInstructionVA>) {
        binding.apply {
            // The adapter receives paymentEntity along with the list, so this also depends on
            // initDataReceived having run.
            val mAdapter = PaymentInstructionAdapter(
                this@PaymentBankTransferActivity,
                paymentEntity,
                list
            )
            rvInstruction.show()
            rvInstruction.layoutManager = LinearLayoutManager(
                this@PaymentBankTransferActivity,
                RecyclerView.VERTICAL, false
            )
            rvInstruction.adapter = mAdapter
        }
    }

    /**
     * Navigates to MainActivity through goToActivityClearStack before the default back handling
     * runs; btnClose reuses this path.
     */
    override fun onBackPressed() {
        goToActivityClearStack(MainActivity::class.java)
        super.onBackPressed()
    }
}
