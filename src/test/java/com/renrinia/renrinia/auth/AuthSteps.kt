/*
 * Drives the login, register and forgot-password screens the way a user would, for the auth tests.
 * go is the central step: it follows the screen the app just asked for, then leaves the screens
 * behind it as Android would, finishing them when the task was cleared. openLogin waits for the
 * client token before any typing, and register chains four screens using the stub backend's OTP.
 */
package com.renrinia.renrinia.auth

import android.app.Activity
import android.content.Intent
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.data.session.SessionHelper
import com.renrinia.renrinia.ui.auth.login.LoginActivity
import com.renrinia.renrinia.ui.auth.register.RegisterActivity
import com.renrinia.renrinia.ui.auth.register.RegisterContactActivity
import com.renrinia.renrinia.ui.auth.register.RegisterPasswordActivity
import com.renrinia.renrinia.ui.auth.register.RegisterVerificationActivity
import com.renrinia.renrinia.ui.main.MainActivity
import org.robolectric.Shadows.shadowOf

/** The user's steps through the sign-in screens, shared by the auth tests. */
object AuthSteps {

    /**
     * The tests expect this account to exist on the backend with the name "Dewi Lestari".
     */
    const val EMAIL = "dewi@guest.example"
    const val PASSWORD = "Password1"

    fun uniqueEmail() = "guest${System.nanoTime()}@guest.example"

    /** A number the Indonesian picker takes as typed (no leading 0), unique per call. */
    fun uniquePhone() = "81" + (System.nanoTime() % 1_000_000_000L).toString().padStart(9, '0')

    /** Device.follow, then Android's part for the screens left behind [target]. */
    fun <T : Activity> go(from: Activity, target: Class<T>): T {
        val top = try {
            // When follow throws IllegalStateException, the error is rethrown as an assertion that
            // lists the texts on screen, so a failure shows what the user saw.
            target.cast(Device.follow(from, target))
        } catch (e: IllegalStateException) {
            throw AssertionError("${e.message}; texts: ${Device.texts(from.window.decorView)}", e)
        }
        // A cleared task means every screen behind the new one goes away.
        val cleared = top.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0
        // Other screens are left finished if the task was cleared or they were already finishing.
        // Otherwise they stay behind the new top.
        Device.screens.filter { it !== top }.forEach { Device.leave(it, cleared || it.isFinishing) }
        return top
    }

    /** Starts the app as the launcher does and waits on Login until the client token is stored. */
    fun openLogin(): LoginActivity {
        val login = go(Device.launch(), LoginActivity::class.java)
        // Signing in needs the client token, so Login is only returned once SessionHelper holds
        // one.
        Device.runUntil { SessionHelper().getTokenSession() != null }
        return login
    }

    /**
     * Only types and clicks. The caller waits for the result through go or awaitNext.
     */
    fun typeLogin(login: LoginActivity, email: String, password: String) = with(login.binding) {
        etEmail.setText(email)
        etPassword.setText(password)
        btnSignin.performClick()
    }

    fun logIn(email: String = EMAIL, password: String = PASSWORD): MainActivity {
        val login = openLogin()
        typeLogin(login, email, password)
        return go(login, MainActivity::class.java)
    }

    /** Waits until [from] asks for its next screen, without starting it. */
    fun awaitNext(from: Activity) = check(Device.runUntil { shadowOf(from).peekNextStartedActivity() != null }) {
        "${from.javaClass.simpleName} opened no screen"
    }

    fun typeOtp(a: RegisterVerificationActivity, code: String) = with(a.binding) {
        // zip stops at the shorter list, so a 3-digit code fills only the first three fields.
        listOf(etOtp1, etOtp2, etOtp3, etOtp4).zip(code.toList()).forEach { (field, digit) -> field.setText(digit.toString()) }
    }

    /** Registers an account by email through the four register screens, ending on Main. */
    fun register(email: String, phone: String, password: String): MainActivity {
        val login = openLogin()
        login.binding.tvRegister.performClick()
        val register = go(login, RegisterActivity::class.java)
        register.binding.etFullName.setText("Ayu Pratiwi")
        register.binding.etEmail.setText(email)
        register.binding.btnRegister.performClick()

        val verify = go(register, RegisterVerificationActivity::class.java)
        // The code is read from the stub backend, because the real one would be sent by mail.
        typeOtp(verify, stubs.backend.Backend.lastOtp(email))
        verify.binding.btnVerifyRegister.performClick()

        val pass = go(verify, RegisterPasswordActivity::class.java)
        pass.binding.etPassword.setText(password)
        pass.binding.etConfirmPassword.setText(password)
        pass.binding.btnContinueRegister.performClick()

        val contact = go(pass, RegisterContactActivity::class.java)
        contact.binding.etPhone.setText(phone)
        contact.binding.btnCompleteRegister.performClick()
        return go(contact, MainActivity::class.java)
    }
}
