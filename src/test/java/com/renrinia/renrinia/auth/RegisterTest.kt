/*
 * Covers registration from Login through the OTP, password and contact screens to Main. It also
 * covers each rejection on the way: a taken email, a short or wrong OTP, and a password without a
 * digit. Both the OTP and the uniqueness of the email depend on the stub backend.
 */
package com.renrinia.renrinia.auth

import com.renrinia.renrinia.AppTest

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.data.session.SessionHelper
import com.renrinia.renrinia.ui.auth.register.RegisterActivity
import com.renrinia.renrinia.ui.auth.register.RegisterPasswordActivity
import com.renrinia.renrinia.ui.auth.register.RegisterVerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** Register with an OTP, four screens, then Main. */
class RegisterTest : AppTest() {

    @Test
    fun registerWithOtp() {
        val email = AuthSteps.uniqueEmail()
        val phone = AuthSteps.uniquePhone()
        AuthSteps.register(email, phone, "Secret123")
        val account = SessionHelper().getUserInfo()
        assertTrue(SessionHelper().isLogin)
        assertEquals(email, account.email)
        // The contact screen takes the number without its country code, and the account stores it
        // with "62".
        assertEquals("62$phone", account.telephone)
        assertTrue(account.isEmailVerified)
    }

    @Test
    fun registerRefusesATakenEmailAWrongOrShortOtpAndAPasswordWithoutDigit() {
        val login = AuthSteps.openLogin()
        login.binding.tvRegister.performClick()
        val register = AuthSteps.go(login, RegisterActivity::class.java)
        register.binding.etFullName.setText("Ayu Pratiwi")
        // The email of an existing account, so the server refuses it.
        register.binding.etEmail.setText(AuthSteps.EMAIL)
        // While a request runs the button stays disabled, though the fields are valid.
        val loading = register.viewModel.isShowLoading as MutableLiveData<Boolean>
        loading.value = true
        assertFalse(register.binding.btnRegister.isEnabled)
        loading.value = false
        register.binding.btnRegister.performClick()
        val alert = register.binding.tvAlert
        assertTrue(Device.runUntil { alert.visibility == View.VISIBLE })
        assertEquals("Email is already registered", alert.text.toString())
        // A refused email opens no next screen.
        assertNull(shadowOf(register).peekNextStartedActivity())

        val email = AuthSteps.uniqueEmail()
        register.binding.etEmail.setText(email)
        register.binding.btnRegister.performClick()
        val verify = AuthSteps.go(register, RegisterVerificationActivity::class.java)
        val code = Backend.lastOtp(email)
        // The fourth field stays empty.
        AuthSteps.typeOtp(verify, code.take(3))
        assertFalse("an OTP of 3 digits is refused", verify.binding.btnVerifyRegister.isEnabled)

        // Always differs from the real code. For example, "0417" becomes "0418", and "9999" wraps
        // to "0000".
        val wrong = ((code.toInt() + 1) % 10000).toString().padStart(4, '0')
        AuthSteps.typeOtp(verify, wrong)
        verify.binding.btnVerifyRegister.performClick()
        assertTrue(Device.runUntil { "The verification code is wrong" in Device.texts(verify.window.decorView) })
        // A wrong code opens no next screen.
        assertNull(shadowOf(verify).peekNextStartedActivity())

        // The right code still works after a wrong attempt.
        AuthSteps.typeOtp(verify, code)
        verify.binding.btnVerifyRegister.performClick()
        val pass = AuthSteps.go(verify, RegisterPasswordActivity::class.java)
        // Eight letters without a digit.
        pass.binding.etPassword.setText("secretab")
        pass.binding.etConfirmPassword.setText("secretab")
        assertFalse("a password without a digit keeps the button disabled", pass.binding.btnContinueRegister.isEnabled)
        pass.binding.etPassword.setText("secret12")
        pass.binding.etConfirmPassword.setText("secret12")
        assertTrue(pass.binding.btnContinueRegister.isEnabled)
    }
}
