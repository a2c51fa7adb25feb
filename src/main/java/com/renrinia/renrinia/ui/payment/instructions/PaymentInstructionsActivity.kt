/*
 * Shows the steps or a card form for paying one reservation, starts the charge, and opens the next
 * screen based on the charge result. setupData reads a PaymentEntity from the received bundle and
 * registers observers on PaymentViewModel for the reservation, the charge result, the loading
 * state, and either the card token or the instruction list. For credit cards, the pay button first
 * asks for a token, and that token's observer calls chargePayment; every other method charges at
 * once with a null token. The charge observer sends the charge data, entity and reservation to
 * PaymentBankTransferActivity or PaymentWebActivity, or opens a gopay deeplink. Once a gopay
 * charge exists, the next onResume clears the stack to MainActivity.
 */
package com.renrinia.renrinia.ui.payment.instructions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.data.constant.PaymentMethod
import com.renrinia.renrinia.data.model.entity.PaymentInstructionVA
import com.renrinia.renrinia.data.model.graphql.PaymentEntity
import com.renrinia.renrinia.data.model.graphql.response.ChargePaymentData
import com.renrinia.renrinia.data.model.response.reservation.ReservationEntity
import com.renrinia.renrinia.databinding.ActivityPaymentInstructionsBinding
import com.renrinia.renrinia.ui.main.MainActivity
import com.renrinia.renrinia.ui.payment.PaymentBankTransferActivity
import com.renrinia.renrinia.ui.payment.PaymentInstructionAdapter
import com.renrinia.renrinia.ui.payment.PaymentViewModel
import com.renrinia.renrinia.ui.payment.web.PaymentWebActivity
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.extensions.toast
import kotlin.math.min

class PaymentInstructionsActivity : BaseActivity<PaymentViewModel, ActivityPaymentInstructionsBinding>(PaymentViewModel::class) {
    /**
     * Set in setupData and read by the pay button, the text watchers and the charge observer, so
     * setupData must run before any of them fire.
     */
    private lateinit var paymentEntity: PaymentEntity
    /**
     * Payment from the latest charge result; null until a charge succeeds, and onResume checks it
     * to finish the gopay flow.
     */
    private var payment: PaymentEntity? = null
    private var chargePaymentData: ChargePaymentData? = null
    /**
     * Null until the reservation loads; while null the card token request is skipped and a null
     * ReservationData extra is passed on.
     */
    var reservationEntity: ReservationEntity? = null

    override fun onInitUI(savedInstanceState: Bundle?) {
        setupData()
        binding.btnPay.setOnClickListener {
            // Cards take two steps: tokenize the card, then charge with the token id from the
            // creditCardTokenData observer.
            if (paymentEntity.paymentTypeId == "credit_card") {
                requestCreditCardToken()
            } else {
                chargePayment(null)
            }
        }
    }

    private fun setupData() {
        // Callers must put a PaymentEntity under "data", or the non-null assertion throws here.
        paymentEntity = dataReceived?.getParcelable<PaymentEntity>("data")!!
        setToolbar(binding.toolbar as Toolbar, paymentEntity.paymentTypeName)
        setupButton(paymentEntity)
        loadReservation()
        observeChargePayment()
        if (paymentEntity.paymentTypeId == "credit_card") {
            binding.clCreditCard.show()
            setupWatcher()
            // Observed once, so one token leads to one charge even after a refused attempt.
            observe(this, viewModel.creditCardTokenData) { tokenEntity ->
                chargePayment(tokenEntity.tokenId)
            }
        } else {
            // The fetched list reaches setupRecyclerView through the observer registered next.
            viewModel.getPaymentInstruction(paymentEntity)
            observe(this, viewModel.paymentInstructionData) { data ->
                setupRecyclerView(data)
            }
        }
        // While a request runs, the label is cleared and the button disabled so the progress bar
        // shows in its place and no second request can start. The method's own label comes back
        // afterwards.
        observe(this, viewModel.isLoadingPayment) { isLoading ->
            binding.pbPay.show(isLoading)
            // For example, while a gopay charge loads the button is blank and disabled, then reads
            // "pay now with gopay" again.
            if (isLoading) binding.btnPay.text = "" else setupButton(paymentEntity)
            binding.btnPay.isEnabled = !isLoading
        }
    }

    private fun setupWatcher() {
        // The listener removes itself before setText and adds itself back afterwards, because
        // setText would call afterTextChanged again. Spaces are stripped and digits regrouped in
        // fours, so "123456789" becomes "1234 5678 9", and any digit past the sixteenth is
        // dropped.
        binding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.etCardNumber.removeTextChangedListener(this)
                val cvv = binding.etCvv.text.toString().trim()
                val cardNumber = binding.etCardNumber.text.toString().replace(" ", "")
                val expiryDate = binding.etExpiryDate.text.toString().replace("/", "")
                var formattedCardNumber = cardNumber.substring(0, min(4, cardNumber.length))
                if (cardNumber.length > 4) formattedCardNumber += " " + cardNumber.substring(4, min(8, cardNumber.length))
                if (cardNumber.length > 8) formattedCardNumber += " " + cardNumber.substring(8, min(12, cardNumber.length))
                if (cardNumber.length > 12) formattedCardNumber += " " + cardNumber.substring(12, min(16, cardNumber.length))
                binding.etCardNumber.setText(formattedCardNumber)
                // Keeps the cursor at the end after the text is replaced.
                binding.etCardNumber.setSelection(formattedCardNumber.length)

                // This only turns the button on once the card number, expiry and CVV are all
                // non-empty; nothing here turns it off again.
                if (paymentEntity.paymentTypeId == "credit_card" && cardNumber.isNotEmpty() && expiryDate.isNotEmpty() && cvv.isNotEmpty()) {
                    binding.btnPay.alpha = 1f
                    binding.btnPay.isEnabled = true
                }
                binding.etCardNumber.addTextChangedListener(this)
            }
        })

        binding.etExpiryDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.etExpiryDate.removeTextChangedListener(this)

                val cvv = binding.etCvv.text.toString().trim()
                val cardNumber = binding.etCardNumber.text.toString().replace(" ", "")
                val expiryDate = binding.etExpiryDate.text.toString().replace("/", "")

                // The slash is removed and put back after two characters, so "1225" becomes
                // "12/25" and anything past four characters is dropped.
                var formattedExpiryDate = expiryDate.substring(0, min(2, expiryDate.length))
                if (expiryDate.length > 2) formattedExpiryDate += "/" + expiryDate.substring(2, min(4, expiryDate.length))
                if (paymentEntity.paymentTypeId == "credit_card" && cardNumber.isNotEmpty() && expiryDate.isNotEmpty() && cvv.isNotEmpty()) {
                    binding.btnPay.alpha = 1f
                    binding.btnPay.isEnabled = true
                }
                binding.etExpiryDate.setText(formattedExpiryDate)
                binding.etExpiryDate.setSelection(formattedExpiryDate.length)

                binding.etExpiryDate.addTextChangedListener(this)
            }
        })
    }

    /**
     * The first matching branch sets the label, and the method id is checked before the type id,
     * so a bankTransfer method gets "see account number" whatever its type.
     */
    private fun setupButton(paymentEntity: PaymentEntity) {
        when {
            paymentEntity.paymentMethodId == PaymentMethod.bankTransfer -> {
                binding.btnPay.text = getString(R.string.see_account_number)
            }
            paymentEntity.paymentMethodId == "gopay" -> {
                binding.btnPay.text = getString(R.string.pay_now_with_gopay)
            }
            paymentEntity.paymentMethodId == "akulaku" -> {
                binding.btnPay.text = getString(R.string.pay_now)
            }
            paymentEntity.paymentTypeId == "credit_card" -> {
                binding.btnPay.text = getString(R.string.pay_now)
            }
            else -> {
                binding.btnPay.text = getString(R.string.confirm_payment)
            }
        }
    }

    fun setupRecyclerView(data: List<PaymentInstructionVA>) {
        binding.rvInstruction.show()
        binding.rvInstruction.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter receives the payment entity along with the instruction list.
        binding.rvInstruction.adapter = PaymentInstructionAdapter(this, paymentEntity, data)
    }

    private fun loadReservation() {
        // The result fills the total price and order id, and is stored for the token amount and
        // the next screen's extras.
        viewModel.getReservation(paymentEntity.reservationId.toString())
        observe(this, viewModel.reservationData) { data ->
            reservationEntity = data
            binding.tvTotalPrice.text = data.reservationDetailEntity?.guestPriceLabel
            binding.tvOrderId.text = data.reservationInfoEntity?.orderId
        }
        // The button is enabled right away and does not wait for the reservation.
        binding.btnPay.isEnabled = true
        binding.btnPay.alpha = 1f
    }

    /**
     * tokenId is null for every method except credit card.
     */
    fun chargePayment(tokenId: String?) {
        viewModel.requestChargePayment(paymentEntity, tokenId)
    }

    /** Observed once, from setupData, so one charge opens one screen. */
    private fun observeChargePayment() {
        observe(this, viewModel.chargePaymentData) {
            chargePaymentData = it
            payment = it.payment

            payment?.let { data ->
                val bundle = Bundle()
                // Bank transfer, bca_va and convenience store charges open
                // PaymentBankTransferActivity and clear the back stack. The same three extras are
                // passed on every navigating branch.
                if (data.paymentMethodId == PaymentMethod.bankTransfer || data.paymentTypeId == "bca_va" || data.paymentMethodId == PaymentMethod.convenienceStore) {
                    bundle.putParcelable("data", chargePaymentData)
                    bundle.putParcelable("PaymentEntity", paymentEntity)
                    bundle.putParcelable("ReservationData", reservationEntity)
                    goToActivityClearStack(PaymentBankTransferActivity::class.java, bundle)
                } else if (data.paymentMethodId == PaymentMethod.iBank) {
                    bundle.putParcelable("data", chargePaymentData)
                    bundle.putParcelable("PaymentEntity", paymentEntity)
                    bundle.putParcelable("ReservationData", reservationEntity)
                    goToActivityClearStack(PaymentWebActivity::class.java, bundle)
                } else {
                    if (data.paymentTypeId == "gopay") {
                        payment?.let {
                            // Takes the first action named "deeplink-redirect"; the details'
                            // action list must be present, or the assertion throws.
                            val paymentSourceAction =
                                    it.details?.action!!.firstOrNull { it.actionName == "deeplink-redirect" }

                            // Open the payment app only when a non-empty deeplink was returned
                            if (!paymentSourceAction?.actionUrl.isNullOrEmpty()) {
                                try {
                                    val intentUri = Uri.parse(paymentSourceAction!!.actionUrl)
                                    val intent = Intent(Intent.ACTION_VIEW, intentUri)
                                    // No screen change happens here. On return from the payment
                                    // app, onResume moves on to MainActivity.
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    // If no installed app handles the deeplink, the exception
                                    // message is shown and the user stays here.
                                    toast(e.message.toString(), 1, 1)
                                }
                            }

                        }
                    } else if (data.paymentTypeId == "akulaku") {
                        // Akulaku and every remaining type open PaymentWebActivity with identical
                        // extras.
                        bundle.putParcelable("data", chargePaymentData)
                        bundle.putParcelable("PaymentEntity", paymentEntity)
                        bundle.putParcelable("ReservationData", reservationEntity)
                        goToActivityClearStack(PaymentWebActivity::class.java, bundle)
                    } else {
                        bundle.putParcelable("data", chargePaymentData)
                        bundle.putParcelable("PaymentEntity", paymentEntity)
                        bundle.putParcelable("ReservationData", reservationEntity)
                        goToActivityClearStack(PaymentWebActivity::class.java, bundle)
                    }
                }
            }
        }
    }

    private fun requestCreditCardToken() {
        val cardNumber = binding.etCardNumber.text.toString().replace(" ", "")
        // "12/25" splits into month "12" and year "2025". Text without a slash leaves both empty,
        // and the request is still sent.
        val expiryDateStr = binding.etExpiryDate.text.toString().split("/")
        val expMonth: String
        val expYear: String
        if (expiryDateStr.size >= 2) {
            expMonth = expiryDateStr[0]
            expYear = "20" + expiryDateStr[1]
        } else {
            expMonth = ""
            expYear = ""
        }
        val cvv = binding.etCvv.text.toString()
        // Nothing is sent until the reservation has loaded with a guest price.
        val amount = reservationEntity?.reservationDetailEntity?.guestPrice ?: return
        viewModel.requestCreditCardToken(cardNumber, expMonth, expYear, cvv, amount)
    }

    override fun onResume() {
        // Runs on every resume, including the first, but payment is null until a charge result
        // arrives. After a gopay charge, coming back from the payment app clears the stack to
        // MainActivity.
        payment?.let {
            if (it.paymentTypeId == "gopay") {
                goToActivityClearStack(MainActivity::class.java)
            }
        }
        super.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun getLayoutId() = R.layout.activity_payment_instructions
}
