/*
 * Final registration step, which collects whichever contact detail is still missing from the
 * RegisterEntity passed in under "data". When isEmailVerified is 1 it asks for a phone number,
 * otherwise for an email. One shared TextWatcher enables the button once the visible field looks
 * valid. Pressing the button writes that value into the entity and calls registerAccount. The
 * loginStatus and isShowLoading observers then drive navigation and the loading state. initData
 * must run before anything reads registerEntity.
 */
package com.renrinia.renrinia.ui.auth.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.data.model.request.RegisterEntity
import com.renrinia.renrinia.databinding.ActivityRegisterContactBinding
import com.renrinia.renrinia.ui.main.MainActivity
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.utils.extensions.getStringText
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.phoneWatcher
import com.renrinia.renrinia.utils.extensions.setOpacity
import com.renrinia.renrinia.utils.extensions.show

class RegisterContactActivity : BaseActivity<RegisterViewModel, ActivityRegisterContactBinding>(
    RegisterViewModel::class
) {

    /**
     * Set in initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var registerEntity: RegisterEntity

    override fun getLayoutId() = R.layout.activity_register_contact
    override fun onInitUI(savedInstanceState: Bundle?) {
        initData()
        setupWatcher()
        // Links the country picker to etPhone so fullNumber, read on click, is built from the
        // number typed there.
        binding.ccpLogin.registerCarrierNumberEditText(binding.etPhone)
        binding.btnCompleteRegister.setOnClickListener {
            // The mode is decided by which input is visible, and only that one field is written.
            // The other field keeps whatever the previous screens put in the entity.
            if (binding.inputEmail.isVisible)
                registerEntity.email = binding.etEmail.getStringText()
            else
                registerEntity.phone = binding.ccpLogin.fullNumber
            viewModel.registerAccount(registerEntity)
        }

        observe(this, viewModel.loginStatus) {
            if (it) {
                // Clearing the stack keeps Back from returning to the registration screens once
                // login succeeds.
                goToActivityClearStack(MainActivity::class.java)
            }
        }

        observe(this, viewModel.isShowLoading) {
            binding.pbRegister.show(it)
            // Blanking the label lets the progress bar show inside the button, and disabling it
            // blocks repeat submits while the request runs.
            binding.btnCompleteRegister.text = if (it) ""
            else getString(R.string.complete)
            binding.btnCompleteRegister.isEnabled = !it
        }
    }


    private fun setupWatcher() {
        binding.etPhone.phoneWatcher()
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val phone = binding.etPhone.getStringText().trim()
                val email = binding.etEmail.getStringText().trim()
                val selectButton = binding.btnCompleteRegister
                if (binding.inputEmail.isVisible) {
                    selectButton.isEnabled = CommonUtils.isEmailValid(email)
                    selectButton.setOpacity(CommonUtils.isEmailValid(email))
                } else {
                    // Requires at least 10 characters after trimming: "081234567" (9) keeps the
                    // button disabled, "0812345678" (10) enables it.
                    selectButton.isEnabled = phone.isNotEmpty() && phone.length > 9
                    selectButton.setOpacity((phone.isNotEmpty() && phone.length > 9))
                }
            }

        }

        // Both fields share one watcher, but it only judges the visible field, so typing in the
        // hidden one changes nothing.
        binding.etPhone.addTextChangedListener(watcher)
        binding.etEmail.addTextChangedListener(watcher)

    }


    private fun initData() {
        // Throws NullPointerException if the screen is opened without a "data" RegisterEntity.
        registerEntity = dataReceived?.getParcelable<RegisterEntity>("data")!!
        // Any value other than 1 counts as not verified and shows the email input.
        val isRegisterWithEmail = registerEntity.isEmailVerified == 1
        binding.clPhoneInput.show(isRegisterWithEmail)
        binding.inputEmail.show(!isRegisterWithEmail)
        if (isRegisterWithEmail) {
            binding.tvContactLabel.text = getString(R.string.phone_number)
            binding.tvRegisterContact.text = getString(R.string.add_phone_number)
        } else {
            binding.tvContactLabel.text = getString(R.string.email_address)
            binding.tvRegisterContact.text = getString(R.string.add_email_address)
        }

    }
}
