/*
 * Shows the final payment result. The received "message" chooses between a completed text with a
 * check icon and the raw message with a warning icon, and both the finish button and back
 * navigation go to MainActivity through goToActivityClearStack.
 */
package com.renrinia.renrinia.ui.payment

import android.os.Bundle
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.databinding.ActivityPaymentEndBinding
import com.renrinia.renrinia.ui.main.MainActivity
import com.renrinia.renrinia.utils.extensions.getDrawableCompat
import com.renrinia.renrinia.utils.extensions.show

class PaymentEndActivity :
    BaseActivity<PaymentViewModel, ActivityPaymentEndBinding>(PaymentViewModel::class) {

    override fun onInitUI(savedInstanceState: Bundle?) {
        binding.apply {
            // Calling toString on a null result gives the text "null", so a missing bundle or key
            // takes the else branch and displays "null".
            message = dataReceived?.getString("message").toString()
            // Only the exact string "Finish" counts as success; any other value, including an
            // error text, is shown unchanged under the warning icon.
            when (message) {
                "Finish" -> {
                    tvMessage.show()
                    tvMessage.text = getString(R.string.payment_completed)
                    ivPayment.background =
                        getDrawableCompat(
                            this@PaymentEndActivity,
                            R.drawable.ic_check_circle_primary
                        )
                }
                else -> {
                    tvMessage.show()
                    tvMessage.text = binding.message
                    ivPayment.background =
                        getDrawableCompat(this@PaymentEndActivity, R.drawable.ic_warning)
                }
            }

            btnFinish.setOnClickListener {
                goToActivityClearStack(MainActivity::class.java)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_payment_end
    }

    override fun onBackPressed() {
        goToActivityClearStack(MainActivity::class.java)
        super.onBackPressed()
    }
}
