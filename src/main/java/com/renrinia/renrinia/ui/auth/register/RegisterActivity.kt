/*
 * Collects a full name plus either an email or a phone number, keeps the register button enabled
 * only while the visible contact field and the name pass their checks, and asks the view model to
 * send an OTP. Which of inputEmail or clPhoneInput is visible decides both the validation rule and
 * which slot of the request receives the contact. The click handler stores the contact, the OTP
 * request and a RegisterEntity in fields. When otpRequestData later emits true, the stored entity
 * is handed to RegisterVerificationActivity under the key "data".
 */
package com.renrinia.renrinia.ui.auth.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.data.model.request.RegisterEntity
import com.renrinia.renrinia.data.model.request.SendOtpRequest
import com.renrinia.renrinia.databinding.ActivityRegisterBinding
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.utils.common.KeyboardUtils
import com.renrinia.renrinia.utils.extensions.getStringText
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.phoneWatcher
import com.renrinia.renrinia.utils.extensions.setOpacity
import com.renrinia.renrinia.utils.extensions.show

class RegisterActivity : BaseActivity<RegisterViewModel, ActivityRegisterBinding>(RegisterViewModel::class) {

    private var otpRequest: SendOtpRequest? = null
    /**
     * Set on every register click and read afterwards by the otpRequestData observer, so
     * navigation carries the values from the most recent click.
     */
    private var registerEntity: RegisterEntity? = null

    private var contact = ""

    override fun onInitUI(savedInstanceState: Bundle?) {
        setupWatcher()
        setupContactChanger()
        setupViewModel()

        binding.btnRegister.setOnClickListener {
            // The two branches put the contact into different string slots of SendOtpRequest and
            // RegisterEntity and leave the other slot as an empty string. The integer arguments
            // are also swapped between them.
            if (binding.inputEmail.isVisible) {
                contact = binding.etEmail.getStringText()
                otpRequest = SendOtpRequest(0, "", contact)
                registerEntity = RegisterEntity(binding.etFullName.text.toString(), "", "", 0, contact, 1)
            } else {
                // ccpRegister was bound to etPhone in setupContactChanger, so the number is taken
                // from the picker's fullNumber rather than from the raw etPhone text.
                contact = binding.ccpRegister.fullNumber
                otpRequest = SendOtpRequest(0, contact, "")
                registerEntity = RegisterEntity(binding.etFullName.text.toString(), "", contact, 1, "", 0)
            }
            viewModel.requestOtp(otpRequest)
            KeyboardUtils.hideSoftInput(this)
        }

        binding.tvSignin.setOnClickListener {
            onBackPressed()
        }

    }

    private fun setupViewModel() {
        observe(viewModel.otpRequestData) {
            // Navigation happens only on true. It relies on registerEntity having been filled by
            // the click that called requestOtp.
            if (it) goToActivity(RegisterVerificationActivity::class.java, Bundle().apply {
                putParcelable("data", registerEntity)
            })
        }

        observe(viewModel.authErrorMessage) {
            // An empty message hides the alert, so emitting an empty string clears any earlier
            // error.
            binding.tvAlert.show(it.isNotEmpty())
            binding.tvAlert.text = it
        }

        observe(viewModel.isShowLoading) {
            binding.pbRegister.show(it)
            // Setting the text fires the TextWatcher attached to the button, so the field checks
            // in setupWatcher run again and set isEnabled and opacity; the line after it keeps the
            // button disabled while loading.
            binding.btnRegister.text = getString(R.string.register)
            // For example, if the re-run check leaves the button enabled while loading is true,
            // the result is false. When loading ends, whatever the check decided stands.
            binding.btnRegister.isEnabled = binding.btnRegister.isEnabled && !it
        }
    }

    private fun setupContactChanger() {
        // The picker must be bound to etPhone before fullNumber is read in the click handler.
        binding.ccpRegister.registerCarrierNumberEditText(binding.etPhone)
        binding.btnRegisterWith.setOnClickListener {
            if (binding.inputEmail.isVisible) {
                binding.inputEmail.show(false)
                binding.clPhoneInput.show()
                binding.tvContactLabel.text = getString(R.string.phone_number)
                binding.btnRegisterWith.text = getString(R.string.register_with_email)
                // Re-check for the newly shown input, together with the name.
                checkPhoneNumberValidity()
            } else {
                binding.clPhoneInput.show(false)
                binding.inputEmail.show()
                binding.tvContactLabel.text = getString(R.string.email_address)
                binding.btnRegisterWith.text = getString(R.string.register_with_phone)
                checkEmailValidity()
            }
        }
    }

    private fun checkPhoneNumberValidity() {
        val phone = binding.etPhone.text.toString().trim()

        // Only non-emptiness is required for the phone here, with no format check, plus a
        // non-blank name.
        val isPhoneValid = phone.isNotEmpty() && binding.etFullName.text.toString().trim().isNotEmpty()
        binding.btnRegister.isEnabled = isPhoneValid
        binding.btnRegister.setOpacity(isPhoneValid)
    }

    private fun checkEmailValidity() {
        val email = binding.etEmail.text.toString().trim()

        // Both a passing isEmailValid and a non-blank name are needed. Opacity always follows the
        // same flag as isEnabled.
        val isEmailValid = CommonUtils.isEmailValid(email) && binding.etFullName.text.toString().trim().isNotEmpty()
        binding.btnRegister.isEnabled = isEmailValid
        binding.btnRegister.setOpacity(isEmailValid)
    }

    private fun setupWatcher() {
        // phoneWatcher is attached to etPhone before the shared watcher below.
        binding.etPhone.phoneWatcher()
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // One watcher is shared by every field. It reads all three inputs each time, so the
            // result reflects the current mode no matter which field changed.
            override fun afterTextChanged(s: Editable?) {
                val name = binding.etFullName.text.toString().trim()
                val email = binding.etEmail.text.toString().trim()
                val phone = binding.etPhone.text.toString().trim()

                if (binding.inputEmail.isVisible) {
                    binding.btnRegister.isEnabled =
                        email.isNotEmpty() && CommonUtils.isEmailValid(email) && name.isNotEmpty()
                } else {
                    binding.btnRegister.isEnabled = phone.isNotEmpty() && name.isNotEmpty()
                }
                binding.btnRegister.setOpacity(binding.btnRegister.isEnabled)
            }
        }
        // The register button itself is watched too, so its state is re-evaluated when its text changes
        binding.btnRegister.addTextChangedListener(textWatcher)
        binding.etPhone.addTextChangedListener(textWatcher)
        binding.etEmail.addTextChangedListener(textWatcher)
        binding.etFullName.addTextChangedListener(textWatcher)
    }

    /**
     * Supplies the layout inflated for ActivityRegisterBinding.
     */
    override fun getLayoutId() = R.layout.activity_register
}
