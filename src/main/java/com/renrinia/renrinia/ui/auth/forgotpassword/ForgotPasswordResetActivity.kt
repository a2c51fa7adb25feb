/*
 * Lets the user set a new password after a forgot-password OTP step, using the SendOtpRequest
 * passed in under the "data" key. setupData stores that request and subscribes to the view model's
 * result and loading streams, and setupWatcher wires focus, visibility and requirement helpers
 * plus a shared validator on both fields. The validator enables the submit button only when the
 * fields match and the password passes length and digit checks. Tapping the button sends the
 * confirm-field text with the stored phone and email to getChangePassword and hides the keyboard.
 */
package com.renrinia.renrinia.ui.auth.forgotpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.data.model.request.SendOtpRequest
import com.renrinia.renrinia.databinding.ActivityForgotPasswordResetBinding
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.utils.common.KeyboardUtils
import com.renrinia.renrinia.utils.extensions.getStringText
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.onPasswordFocus
import com.renrinia.renrinia.utils.extensions.setOpacity
import com.renrinia.renrinia.utils.extensions.setupPasswordRequirement
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.extensions.togglePasswordVisibility

class ForgotPasswordResetActivity :
    BaseActivity<ForgotPasswordViewModel, ActivityForgotPasswordResetBinding>(ForgotPasswordViewModel::class) {

    override fun getLayoutId(): Int = R.layout.activity_forgot_password_reset

    /**
     * Null until setupData reads the incoming bundle; it carries the phone and email for the
     * change request.
     */
    private var otpRequest: SendOtpRequest? = null

    override fun onInitUI(savedInstanceState: Bundle?) {
        // Runs before the click listener exists, so otpRequest is already read by the time the
        // button can be tapped.
        setupData()
        setupWatcher()
        with(binding) {
            btnChangePassword.setOnClickListener {
                // The confirm field is sent because the validator only enables the button when it
                // equals the trimmed password field. If otpRequest or a field is null, toString()
                // yields the text "null".
                viewModel.getChangePassword(
                    etConfirmPassword.text.toString(),
                    otpRequest?.phone.toString(),
                    otpRequest?.email.toString()
                )
                KeyboardUtils.hideSoftInput(this@ForgotPasswordResetActivity)
            }
        }
    }

    private fun setupData() {
        otpRequest = dataReceived?.getParcelable("data")
        with(viewModel) {
            // A false result is ignored; only true opens the success dialog.
            observe(newPasswordData) { data ->
                if (data) {
                    val bundle = Bundle().apply {
                        putString("message", getString(R.string.change_password_success))
                    }
                    showDialogFragment(DialogSuccessFragment::class.java, bundle)
                }
            }
            observe(isShowLoading) {
                binding.pbReset.show(it)
                // The label is cleared while loading so the progress indicator shows in its place.
                binding.btnChangePassword.text = if (it) "" else getString(R.string.verify)
                binding.btnChangePassword.isEnabled = !it
            }
        }
    }

    private fun setupWatcher() {
        with(binding) {
            etPassword.onPasswordFocus(clPassword)
            etConfirmPassword.onPasswordFocus(clConfirmPassword)
            tvTogglePassword.togglePasswordVisibility(etPassword)
            tvToggleConfirmPassword.togglePasswordVisibility(etConfirmPassword)
            etPassword.setupPasswordRequirement(
                viewRequirePass1,
                viewRequirePass2,
                viewRequirePass3,
                viewRequirePass4
            )

            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Only the password field is trimmed before comparing. Example: "abc12345" in both
                // fields matches, has 8 characters and a digit, so the button is enabled;
                // "abcdefgh" in both matches but has no digit, so the button stays disabled and
                // the alert stays hidden.
                override fun afterTextChanged(s: Editable?) {
                    val password = binding.etPassword.getStringText().trim()
                    val passwordConfirm = binding.etConfirmPassword.getStringText()
                    val isPasswordMatch = passwordConfirm == password
                    val isRequirePassword = isPasswordMatch
                            && password.length >= 8
                            && CommonUtils.isContainNumber(password)
                    binding.tvAlert.show(!isPasswordMatch)
                    binding.btnChangePassword.isEnabled =
                        isRequirePassword
                    binding.btnChangePassword.setOpacity(
                        isRequirePassword
                    )
                }

            }
            // One watcher on both fields re-checks the rules whichever field is edited.
            etConfirmPassword.addTextChangedListener(watcher)
            etPassword.addTextChangedListener(watcher)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
