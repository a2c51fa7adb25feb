/*
 * Walks the whole forgot-password flow for a freshly registered account. The four OTP digits come
 * from the stub backend. A success dialog on the reset screen leads back to Login, where the new
 * password must sign in. The test closes all screens and clears the session first, so that Login
 * starts signed out.
 */
package com.renrinia.renrinia.auth

import com.renrinia.renrinia.AppTest

import com.renrinia.renrinia.Device
import com.renrinia.renrinia.R
import com.renrinia.renrinia.data.session.SessionHelper
import com.renrinia.renrinia.ui.auth.forgotpassword.DialogSuccessFragment
import com.renrinia.renrinia.ui.auth.forgotpassword.ForgotPasswordActivity
import com.renrinia.renrinia.ui.auth.forgotpassword.ForgotPasswordResetActivity
import com.renrinia.renrinia.ui.auth.forgotpassword.ForgotPasswordVerificationActivity
import com.renrinia.renrinia.ui.auth.login.LoginActivity
import com.renrinia.renrinia.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.Backend

/** Forgot password with an OTP, success dialog, back to Login. */
class ForgotPasswordTest : AppTest() {

    @Test
    fun forgotPasswordWithOtp() {
        val email = AuthSteps.uniqueEmail()
        // A fresh account, so changing its password does not affect other tests.
        AuthSteps.register(email, AuthSteps.uniquePhone(), "Secret123")
        Device.closeAll() // the app closed, then signed out on this device
        // Without this, the stored login from registering would skip the Login screen.
        SessionHelper().clearSession()

        val login = AuthSteps.openLogin()
        login.binding.tvForgot.performClick()
        val forgot = AuthSteps.go(login, ForgotPasswordActivity::class.java)
        forgot.binding.etEmail.setText(email)
        forgot.binding.btnReset.performClick()

        val verify = AuthSteps.go(forgot, ForgotPasswordVerificationActivity::class.java)
        val code = Backend.lastOtp(email)
        with(verify.binding) {
            // The code is assumed to be four characters, one per field.
            listOf(etOtp1, etOtp2, etOtp3, etOtp4).forEachIndexed { i, field -> field.setText(code[i].toString()) }
            btnVerifyForgotPassword.performClick()
        }

        val reset = AuthSteps.go(verify, ForgotPasswordResetActivity::class.java)
        reset.binding.etPassword.setText("Fresh2024")
        reset.binding.etConfirmPassword.setText("Fresh2024")
        reset.binding.btnChangePassword.performClick()

        var dialog: DialogSuccessFragment? = null
        assertTrue(Device.runUntil {
            // Looked up by tag on each pass, because the dialog is added asynchronously after the
            // reset call.
            dialog = reset.supportFragmentManager.findFragmentByTag("DialogSuccessFragment") as DialogSuccessFragment?
            dialog?.view != null
        })
        // Checks the success message inside the dialog's own view.
        assertTrue(reset.getString(R.string.change_password_success) in Device.texts(dialog!!.requireView()))
        dialog!!.binding.btnFinish.performClick()
        // Finish must lead back to Login.
        val back = AuthSteps.go(reset, LoginActivity::class.java)

        // Login needs the client token again before signing in, just as openLogin waits for it.
        Device.runUntil { SessionHelper().getTokenSession() != null }
        // Only the new password is tried, and reaching Main proves it was taken.
        AuthSteps.typeLogin(back, email, "Fresh2024")
        AuthSteps.go(back, MainActivity::class.java)
        assertTrue(SessionHelper().isLogin)
    }
}
