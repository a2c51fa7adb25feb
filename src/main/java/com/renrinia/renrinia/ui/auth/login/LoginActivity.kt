/*
 * Drives a sign-in screen where the user enters either an email address or a country-coded phone
 * number, plus a password. Setup wires one shared text watcher that decides whether the sign-in
 * button is enabled, a toggle that switches between email and phone input, and links to the
 * forgot-password and registration screens. Pressing sign-in sends the contact shown on screen and
 * the password to the view model. The activity then observes that view model's loading, alert and
 * success LiveData to show a spinner, show an error text, or open the main screen.
 */
package com.renrinia.renrinia.ui.auth.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.databinding.ActivityLoginBinding
import com.renrinia.renrinia.ui.auth.forgotpassword.ForgotPasswordActivity
import com.renrinia.renrinia.ui.auth.register.RegisterActivity
import com.renrinia.renrinia.ui.main.MainActivity
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.utils.common.KeyboardUtils
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.onPasswordFocus
import com.renrinia.renrinia.utils.extensions.phoneWatcher
import com.renrinia.renrinia.utils.extensions.setOpacity
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.extensions.togglePasswordVisibility

@Suppress("DEPRECATION")
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>(LoginViewModel::class) {

    override fun getLayoutId() = R.layout.activity_login

    override fun onInitUI(savedInstanceState: Bundle?) {
        onCheckToken()
        setupWatcher()
        setupContactChanger()
        setupLogin()
        setupViewComponent()
        binding.tvForgot.setOnClickListener { goToActivity(ForgotPasswordActivity::class.java) }
        binding.tvRegister.setOnClickListener { goToActivity(RegisterActivity::class.java) }
    }

    private fun onCheckToken() {
        viewModel.onRequestToken()
    }

    private fun setupViewComponent() {
        binding.etPassword.onPasswordFocus(binding.clPassword)
        binding.tvTogglePassword.togglePasswordVisibility(binding.etPassword)
    }

    private fun setupLogin() {
        binding.btnSignin.setOnClickListener {
            // The visible input decides the contact. If the email field is shown, its raw text is
            // sent; otherwise the picker's full number is sent, which draws on etPhone because of
            // the registration in setupContactChanger.
            val contact = if (binding.inputEmail.visibility == View.VISIBLE) binding.etEmail.text.toString() else binding.ccpLogin.fullNumber
            val password = binding.etPassword.text.toString()
            viewModel.getUserCredential(contact, password)
            // The keyboard is hidden after the request is dispatched, so the spinner and any alert
            // stay visible.
            KeyboardUtils.hideSoftInput(this)
        }

        observe(viewModel.loginStatus) { status ->
            if (status) {
                // Only a true status navigates; a false value leaves the user on this screen.
                goToActivityClearStack(MainActivity::class.java)
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }

        observe(viewModel.loginAlert) { alert ->
            binding.tvAlert.run {
                // An empty alert string hides the alert view, and any other text shows it.
                show(alert.isNotEmpty())
                text = alert
            }
        }

        observe(viewModel.loginProgress) { loading ->
            binding.pbLogin.show(loading)
            // Setting the text also fires loginByEmailWatcher, which recomputes isEnabled from the
            // fields; the line after it keeps the button disabled while loading.
            binding.btnSignin.text = if (loading) "" else getString(R.string.sign_in)
            binding.btnSignin.isEnabled = binding.btnSignin.isEnabled && !loading
        }
    }

    // Switches the login form between email and phone number input
    private fun setupContactChanger() {
        // Without this registration, fullNumber would not reflect what the user typed into
        // etPhone.
        binding.ccpLogin.registerCarrierNumberEditText(binding.etPhone)
        binding.btnSigninWith.setOnClickListener {
            // Each branch ends by re-checking the newly visible field, so the button state matches
            // the new mode straight away. These checks ignore the password, and the watcher
            // applies its stricter rule on the next edit.
            if (binding.inputEmail.visibility == View.VISIBLE) {
                binding.inputEmail.show(false)
                binding.clPhoneInput.show()
                binding.tvContactLabel.text = getString(R.string.phone_number)
                binding.btnSigninWith.text = getString(R.string.sign_in_with_email)
                checkPhoneNumberValidity()
            } else {
                binding.clPhoneInput.show(false)
                binding.inputEmail.show()
                binding.tvContactLabel.text = getString(R.string.email_address)
                binding.btnSigninWith.text = getString(R.string.sign_in_with_phone)
                checkEmailValidity()
            }
        }
    }

    fun checkPhoneNumberValidity() {
        // Any non-empty phone text enables the button here, even with no password entered.
        val status = !binding.etPhone.text.isNullOrEmpty()
        binding.btnSignin.isEnabled = status
        binding.btnSignin.setOpacity(status)
    }

    fun checkEmailValidity() {
        // The email is trimmed before validation, so surrounding spaces do not make it fail.
        val status = CommonUtils.isEmailValid(binding.etEmail.text.toString().trim())
        binding.btnSignin.isEnabled = status
        binding.btnSignin.setOpacity(status)
    }

    private val loginByEmailWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable?) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val email = binding.etEmail.text.toString().trim()
            val phone = binding.etPhone.text.toString().trim()
            val password = binding.etPassword.text.toString().trim()
            if (binding.inputEmail.visibility == View.VISIBLE) {
                binding.btnSignin.isEnabled =
                    email.length > 5 && CommonUtils.isEmailValid(email) && password.isNotEmpty() && password.length > 3
            } else {
                binding.btnSignin.isEnabled =
                    phone.isNotEmpty() && phone.length > 10 && password.isNotEmpty() && password.length > 3
            }
            // Here alpha is set directly to 1.0 or 0.32 rather than through setOpacity, which the
            // validity checks use.
            binding.btnSignin.alpha = if (binding.btnSignin.isEnabled) 1.0f else 0.32f
        }
    }

    private fun setupWatcher() {
        binding.etEmail.addTextChangedListener(loginByEmailWatcher)
        binding.etPhone.addTextChangedListener(loginByEmailWatcher)
        binding.etPassword.addTextChangedListener(loginByEmailWatcher)
        binding.btnSignin.addTextChangedListener(loginByEmailWatcher)
        binding.etPhone.phoneWatcher()
    }

}
