/*
 * Covers sign-in to Main by email and by phone, and the server's error for a wrong password. Each
 * test starts from openLogin, so the client token is already stored. The session kept by
 * SessionHelper is the evidence checked afterwards.
 */
package com.renrinia.renrinia.auth

import com.renrinia.renrinia.AppTest

import android.view.View
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.data.session.SessionHelper
import com.renrinia.renrinia.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Log in by email or phone. */
class LoginTest : AppTest() {

    @Test
    fun logIn() {
        AuthSteps.logIn()
        val session = SessionHelper()
        assertTrue(session.isLogin)
        assertEquals("Dewi Lestari", session.getUserInfo().name)
        // A refresh token must be stored for an expired session to recover.
        assertTrue(session.getTokenSession().refreshToken!!.isNotEmpty())
    }

    @Test
    fun logInByPhoneSendsTheNumberWithItsCountryCode() {
        val login = AuthSteps.openLogin()
        with(login.binding) {
            // Switches to phone entry, which hides the email input.
            btnSigninWith.performClick()
            assertEquals(View.GONE, inputEmail.visibility)
            // Typed without the country code. The session afterwards must hold the number with
            // "62" in front.
            etPhone.setText("81200000001")
            etPassword.setText(AuthSteps.PASSWORD)
            assertTrue(btnSignin.isEnabled)
            btnSignin.performClick()
        }
        AuthSteps.go(login, MainActivity::class.java)
        assertEquals("6281200000001", SessionHelper().getUserInfo().telephone)
    }

    @Test
    fun wrongPasswordShowsTheServerMessageInTvAlert() {
        val login = AuthSteps.openLogin()
        AuthSteps.typeLogin(login, AuthSteps.EMAIL, "Password2")
        val alert = login.binding.tvAlert
        // Waits for the server's answer before reading the alert.
        assertTrue(Device.runUntil { alert.visibility == View.VISIBLE })
        assertEquals("Incorrect email/phone number or password", alert.text.toString())
        // After a failed sign-in the user can try again.
        assertTrue(login.binding.btnSignin.isEnabled)
        assertFalse(SessionHelper().isLogin)
    }
}
