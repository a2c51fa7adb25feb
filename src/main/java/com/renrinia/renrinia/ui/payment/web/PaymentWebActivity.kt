/*
 * Shows the payment page in a WebView and reports the outcome in a dialog. setupData picks the
 * PaymentEntity and related data from dataReceived by its "source" key. setupWebView then loads
 * the entity's redirect URL through a web view client taken from PaymentViewModel. An observer on
 * viewModel.paymentStatus turns each status into a message for DialogGenericFragment. Leaving by
 * back or up calls goToActivityClearStack with MainActivity.
 */
package com.renrinia.renrinia.ui.payment.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.data.model.graphql.PaymentEntity
import com.renrinia.renrinia.data.model.graphql.response.ChargePaymentData
import com.renrinia.renrinia.data.model.response.reservation.ReservationEntity
import com.renrinia.renrinia.data.model.response.stay.StayEntity
import com.renrinia.renrinia.databinding.ActivityPaymentIBankBinding
import com.renrinia.renrinia.ui.main.MainActivity
import com.renrinia.renrinia.ui.payment.PaymentViewModel
import com.renrinia.renrinia.utils.extensions.observe

class PaymentWebActivity :
    BaseActivity<PaymentViewModel, ActivityPaymentIBankBinding>(PaymentViewModel::class) {
    /**
     * setupData assigns this before setupWebView reads it; reading it before assignment would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var paymentEntity: PaymentEntity
    private var reservationEntity: ReservationEntity? = null
    private var stayEntity: StayEntity? = null
    private var chargePaymentData: ChargePaymentData? = null

    override fun onInitUI(savedInstanceState: Bundle?) {
        val toolbar = binding.toolbar
        super.setToolbar(toolbar as Toolbar, "Payment")
        this.setupData()
    }

    private fun setupData() {
        when (dataReceived?.getString("source")) {
            "Pending" -> {
                // The !! throws NullPointerException when the extras or this entry are missing. In
                // this branch ReservationData is read as a StayEntity, not a ReservationEntity.
                paymentEntity = dataReceived?.getParcelable<PaymentEntity>("PaymentEntity")!!
                stayEntity = dataReceived?.getParcelable("ReservationData")
            }
            else -> {
                paymentEntity = dataReceived?.getParcelable("PaymentEntity")!!
                reservationEntity = dataReceived?.getParcelable("ReservationData")
                chargePaymentData = dataReceived?.getParcelable("data")
                // Replaces the value read two lines above with the payment inside the "data"
                // entry, and throws if that entry or its payment is null.
                paymentEntity = chargePaymentData?.payment!!
            }
        }

        binding.webView.let {
            setupWebView(it)
        }

        observe(this, viewModel.paymentStatus) {
            val bundle = Bundle()
            // Example: "Finish" gives payment_completed, "Unfinish" gives payment_not_complete,
            // and any other status, such as "Failed", gives payment_failed.
            val message = when (it) {
                "Finish" -> {
                    getString(R.string.payment_completed)
                }
                "Unfinish" -> {
                    getString(R.string.payment_not_complete)
                }
                else -> {
                    getString(R.string.payment_failed)
                }
            }
            bundle.putString("message", message)
            showDialogFragment(DialogGenericFragment::class.java, bundle)
        }


    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(webView: WebView) {
        webView.webViewClient = viewModel.PaymentIBankWebViewClient()

        webView.settings.apply {
            loadsImagesAutomatically = true
            javaScriptEnabled = true
        }

        webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY

        // Nothing is loaded when details or the URL is null, or when the trimmed URL is empty, so
        // the page stays blank.
        paymentEntity.details?.redirectUrl?.let {
            if(it.trim().isNotEmpty())
                webView.loadUrl(it)
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_payment_i_bank

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        goToActivityClearStack(MainActivity::class.java)
        super.onBackPressed()
    }
}
