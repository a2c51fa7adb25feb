/*
 * Lets a user change their password: three password fields feed live validation, and a button
 * hands the old and new password to the account view model. setupWatcher wires focus styling,
 * visibility toggles, requirement indicators and one text watcher per field. Each watcher re-reads
 * all three fields, so editing any one of them re-evaluates the whole form. The button is enabled
 * only while the confirmation matches the new password, the new password has at least eight
 * characters and passes CommonUtils.isContainNumber, and the old password is non-empty. setupData
 * sends the request and observes updatePasswordData to report success in a snackbar.
 */
package com.renrinia.renrinia.ui.main.account.changepassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.databinding.ActivityChangePasswordBinding
import com.renrinia.renrinia.ui.main.account.AccountViewModel
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.utils.extensions.getStringText
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.onPasswordFocus
import com.renrinia.renrinia.utils.extensions.setOpacity
import com.renrinia.renrinia.utils.extensions.setupPasswordRequirement
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.extensions.snackBarAccent
import com.renrinia.renrinia.utils.extensions.togglePasswordVisibility

class ChangePasswordActivity :
    BaseActivity<AccountViewModel, ActivityChangePasswordBinding>(AccountViewModel::class) {
    override fun onInitUI(savedInstanceState: Bundle?) {
        setupWatcher()
        setupData()
    }

    private fun setupData() {
        with(binding) {
            btnChangePassword.setOnClickListener {
                // The raw field text is sent here, while the watchers validate trimmed text, so
                // surrounding spaces are passed on to the view model.
                viewModel.updatePassword(etPassword.getStringText(), etNewPassword.getStringText())
            }
            observe(viewModel.updatePasswordData) {
                // Only a true emission shows the snackbar; false shows no message, and nothing
                // shows while rootView is null.
                if (it) {
                    rootView?.snackBarAccent("Change Password Success")
                }
            }
        }
    }

    private fun setupWatcher() {
        with(binding) {
            etPassword.onPasswordFocus(clOldPassword)
            etNewPassword.onPasswordFocus(clNewPassword)
            etConfirmPassword.onPasswordFocus(clConfirmPassword)
            tvTogglePassword.togglePasswordVisibility(etPassword)
            tvToggleNewPassword.togglePasswordVisibility(etNewPassword)
            tvToggleConfirmPassword.togglePasswordVisibility(etConfirmPassword)
            // The four requirement indicators track only the new-password field.
            etNewPassword.setupPasswordRequirement(
                viewRequirePass1,
                viewRequirePass2,
                viewRequirePass3,
                viewRequirePass4
            )
            // Only afterTextChanged does work; the other two callbacks are empty because
            // TextWatcher requires them.
            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // All three fields are read rather than s, so the outcome is the same
                    // whichever field triggered the change.
                    val password = etPassword.getStringText().trim()
                    val newPassword = etNewPassword.getStringText().trim()
                    val confirmPassword = etConfirmPassword.getStringText().trim()
                    // Two empty fields count as matching, so the mismatch alert stays hidden on an
                    // empty form while the length check still keeps the button disabled.
                    val isConfirmPasswordTrue = confirmPassword == newPassword
                    // Example: old "abc", new "secret12", confirm "secret12" gives a match, 8
                    // characters and a non-empty old password, so the button enables if the digit
                    // check passes; new "secret1" has 7 characters and keeps it disabled.
                    val isPasswordTrue = (isConfirmPasswordTrue && newPassword.length >= 8
                            && CommonUtils.isContainNumber(newPassword) && password.isNotEmpty())
                    // Enablement and opacity use the same flag so the button's look follows its
                    // state; the alert depends only on the mismatch.
                    btnChangePassword.isEnabled = isPasswordTrue
                    btnChangePassword.setOpacity(isPasswordTrue)
                    tvAlert.show(!isConfirmPasswordTrue)
                }
            })
            // Same evaluation as the old-password watcher, so the button state never depends on
            // which field was edited last.
            etNewPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val password = etPassword.getStringText().trim()
                    val newPassword = etNewPassword.getStringText().trim()
                    val confirmPassword = etConfirmPassword.getStringText().trim()
                    val isConfirmPasswordTrue = confirmPassword == newPassword
                    val isPasswordTrue = (isConfirmPasswordTrue && newPassword.length >= 8
                            && CommonUtils.isContainNumber(newPassword) && password.isNotEmpty())
                    btnChangePassword.isEnabled = isPasswordTrue
                    btnChangePassword.setOpacity(isPasswordTrue)
                    tvAlert.show(!isConfirmPasswordTrue)
                }
            })
            // Same evaluation again, so typing the confirmation updates the alert and the button
            // immediately.
            etConfirmPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val password = etPassword.getStringText().trim()
                    val newPassword = etNewPassword.getStringText().trim()
                    val confirmPassword = etConfirmPassword.getStringText().trim()
                    val isConfirmPasswordTrue = confirmPassword == newPassword
                    val isPasswordTrue = (isConfirmPasswordTrue && newPassword.length >= 8
                            && CommonUtils.isContainNumber(newPassword) && password.isNotEmpty())
                    btnChangePassword.isEnabled = isPasswordTrue
                    btnChangePassword.setOpacity(isPasswordTrue)
                    tvAlert.show(!isConfirmPasswordTrue)
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_change_password
}
