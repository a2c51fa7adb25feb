/*
 * Collects an email address or a phone number and asks the view model to send a one-time code to
 * it. A shared TextWatcher and the email/phone toggle keep the reset button enabled only for input
 * that passes a check, and which field is visible decides which check applies. Pressing reset
 * builds a SendOtpRequest, keeps it in otpRequest and calls requestOtp. When isRequestOTPSuccess
 * emits true, that same stored request is handed to ForgotPasswordVerificationActivity. Observed
 * error and loading values drive the alert text, the progress bar and the button state.
 */
package com.renrinia.renrinia.ui.auth.forgotpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.data.model.request.SendOtpRequest
import com.renrinia.renrinia.databinding.ActivityForgotPasswordBinding
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.utils.common.KeyboardUtils
import com.renrinia.renrinia.utils.extensions.getStringText
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.phoneWatcher
import com.renrinia.renrinia.utils.extensions.setOpacity
import com.renrinia.renrinia.utils.extensions.show

class ForgotPasswordActivity : BaseActivity<ForgotPasswordViewModel, ActivityForgotPasswordBinding>(ForgotPasswordViewModel::class) {

    override fun getLayoutId(): Int = R.layout.activity_forgot_password

    /**
     * Set in the reset click handler so the success observer forwards exactly the request that was
     * sent; it stays null until reset is pressed.
     */
    private var otpRequest : SendOtpRequest? = null
    /**
     * Holds the email or full phone number last used in a request; only the reset click handler
     * writes it.
     */
    private var contact = ""

    private fun setupWatcher() {
        binding.etPhone.phoneWatcher()
        // One watcher is attached to both fields, so typing in either field reruns the check for
        // whichever input is currently visible.
        val mTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val email = binding.etEmail.getStringText().trim()
                val phone = binding.etPhone.getStringText().trim()

                if (binding.inputEmail.visibility == View.VISIBLE){
                    binding.btnReset.isEnabled = CommonUtils.isEmailValid(email)
                }
                else{
                    // In phone mode only the length is checked: trimmed text of 10 characters
                    // enables the button, and 9 characters keeps it disabled.
                    binding.btnReset.isEnabled = phone.length > 9
                }
                binding.btnReset.setOpacity(binding.btnReset.isEnabled)
            }
        }

        binding.etPhone.addTextChangedListener(mTextWatcher)
        binding.etEmail.addTextChangedListener(mTextWatcher)

        // At setup the alert is shown whenever the email field fails isEmailValid.
        val email = binding.etEmail.getStringText().trim()
        binding.tvAlert.show(!CommonUtils.isEmailValid(email))
    }


    override fun onInitUI(savedInstanceState: Bundle?) {
        setupWatcher()
        // Registering etPhone with ccpReset here is what lets the reset handler in setupData read
        // ccpReset.fullNumber.
        setupContactChanger()
        setupData()
    }

    private fun setupData() {
        with(binding) {
            with(viewModel) {

                binding.btnReset.setOnClickListener {
                        // The visible input picks the channel: email mode sends an empty phone
                        // value, and phone mode sends the picker's full number with an empty
                        // email; the leading 1 is the same in both.
                        otpRequest = if(binding.inputEmail.visibility == View.VISIBLE){
                            contact = etEmail.text.toString()
                            SendOtpRequest(1, "", contact)
                        }else{
                            contact = ccpReset.fullNumber
                            SendOtpRequest(1, contact, "")
                        }

                        requestOtp(otpRequest)
                        KeyboardUtils.hideSoftInput(this@ForgotPasswordActivity)
                }
                observe(isRequestOTPSuccess) { isSuccess ->
                    if (isSuccess) {
                        val bundle = Bundle()
                        // The stored request goes to the verification screen in the bundle under
                        // the key "data".
                        bundle.putParcelable("data", otpRequest)
                            goToActivity(ForgotPasswordVerificationActivity::class.java, bundle)
                    }
                }
                observe(authErrorMessage) {
                    // An empty message hides the alert, so clearing the error also hides the
                    // banner.
                    binding.tvAlert.show(it.isNotEmpty())
                    binding.tvAlert.text = it
                }

                observe(isShowLoading) {
                    binding.pbReset.show(it)

                    // While loading, the label is blanked so only the progress bar shows, and the
                    // button is disabled to block repeat requests.
                    binding.btnReset.text = if(it) "" else getString(R.string.reset)
                    binding.btnReset.isEnabled = !it
                }

            }
        }

    }

    private fun setupContactChanger() {
        // Links the country picker to etPhone so that fullNumber combines the chosen country code
        // with the typed number.
        binding.ccpReset.registerCarrierNumberEditText(binding.etPhone)
        binding.btnResetWith.setOnClickListener {
            // After a switch, the button state is recomputed for the newly shown field, because
            // the watcher only runs when text changes.
            if(binding.inputEmail.visibility == View.VISIBLE){
                binding.inputEmail.show(false)
                binding.clPhoneInput.show()
                binding.tvContactLabel.text = getString(R.string.phone_number)
                binding.btnResetWith.text = getString(R.string.reset_with_email)
                checkPhoneNumberValidity()
            }else{
                binding.clPhoneInput.show(false)
                binding.inputEmail.show()
                binding.tvContactLabel.text = getString(R.string.email_address)
                binding.btnResetWith.text = getString(R.string.reset_with_phone_number)
                checkEmailValidity()
            }
        }
    }

    internal fun checkPhoneNumberValidity() {
        with(binding){
            // Unlike the watcher's length check, switching to phone mode enables the button for
            // any non-empty phone text.
            btnReset.isEnabled = etPhone.text.isNullOrEmpty().not()
            btnReset.setOpacity(etPhone.text.isNullOrEmpty().not())
        }
    }

    internal fun checkEmailValidity() {
        with(binding) {
            val email = etEmail.text.toString().trim()
            btnReset.isEnabled = CommonUtils.isEmailValid(email)
            btnReset.setOpacity(CommonUtils.isEmailValid(email))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

}
