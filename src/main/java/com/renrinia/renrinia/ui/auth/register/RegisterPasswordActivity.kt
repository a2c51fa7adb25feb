/*
 * Password step of registration, which receives the RegisterEntity under "data" and passes it on
 * to RegisterContactActivity under the same key. One TextWatcher on both password fields rechecks
 * the pair on every edit. It shows a mismatch alert and enables Continue only for a matching
 * password of at least 8 characters that contains a number. On click the confirmed password is
 * stored in the entity before navigating.
 */
package com.renrinia.renrinia.ui.auth.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.data.model.request.RegisterEntity
import com.renrinia.renrinia.databinding.ActivityRegisterPasswordBinding
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.utils.extensions.getStringText
import com.renrinia.renrinia.utils.extensions.onPasswordFocus
import com.renrinia.renrinia.utils.extensions.setOpacity
import com.renrinia.renrinia.utils.extensions.setupPasswordRequirement
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.extensions.togglePasswordVisibility

class RegisterPasswordActivity :
    BaseActivity<RegisterViewModel, ActivityRegisterPasswordBinding>(RegisterViewModel::class) {


    /**
     * Stays null if no "data" extra arrives; the password write is then skipped, but navigation
     * still happens.
     */
    var registerEntity: RegisterEntity? = null

    override fun getLayoutId() = R.layout.activity_register_password

    override fun onInitUI(savedInstanceState: Bundle?) {
        initData()
        setupWatcher()
        binding.btnContinueRegister.setOnClickListener {
            // Continue is only enabled when this untrimmed text equals the trimmed password, so
            // the stored value has no surrounding spaces.
            registerEntity?.password = binding.etConfirmPassword.getStringText()
            val bundle = Bundle()
            // The key must match the "data" read in RegisterContactActivity.initData, which
            // requires a non-null entity.
            bundle.putParcelable("data", registerEntity)
            goToActivity(RegisterContactActivity::class.java, bundle)
        }
    }

    private fun initData() {
        registerEntity = dataReceived?.getParcelable("data")
    }

    private fun setupWatcher() {
        binding.etPassword.onPasswordFocus(binding.clPassword)
        binding.etConfirmPassword.onPasswordFocus(binding.clConfirmPassword)
        binding.tvTogglePassword.togglePasswordVisibility(binding.etPassword)
        binding.tvToggleConfirmPassword.togglePasswordVisibility(binding.etConfirmPassword)
        binding.etPassword.setupPasswordRequirement(
            binding.viewRequirePass1,
            binding.viewRequirePass2,
            binding.viewRequirePass3,
            binding.viewRequirePass4
        )

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val password = binding.etPassword.getStringText().trim()
                val confirmPassword = binding.etConfirmPassword.getStringText()
                // Only the first field is trimmed: "abcd1234 " matches a confirm of "abcd1234" but
                // not "abcd1234 ".
                val isSamePassword = confirmPassword == password
                // "abcd1234" passes; "password" fails for lacking a digit; "abc1234" fails at 7
                // characters.
                val isValidPassword =
                    isSamePassword && password.length >= 8 && CommonUtils.isContainNumber(password)
                // The alert also shows while the confirm field is still empty and the first field
                // has text.
                binding.tvAlert.show(!isSamePassword)

                val btnContinue = binding.btnContinueRegister
                btnContinue.isEnabled = isValidPassword
                btnContinue.setOpacity(isValidPassword)
            }

        }

        binding.etConfirmPassword.addTextChangedListener(watcher)
        binding.etPassword.addTextChangedListener(watcher)
    }
}
