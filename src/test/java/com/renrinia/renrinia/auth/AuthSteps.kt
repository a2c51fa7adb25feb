package com.renrinia.renrinia.auth

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.platform.app.InstrumentationRegistry
import com.renrinia.renrinia.AppTest
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.data.session.SessionHelper
import com.renrinia.renrinia.ui.auth.login.LoginActivity
import com.renrinia.renrinia.ui.auth.register.RegisterActivity
import com.renrinia.renrinia.ui.auth.register.RegisterContactActivity
import com.renrinia.renrinia.ui.auth.register.RegisterPasswordActivity
import com.renrinia.renrinia.ui.auth.register.RegisterVerificationActivity
import com.renrinia.renrinia.ui.main.MainActivity
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An auth job test. Does the part of Android that Device.follow leaves out: the screens left behind
 * are paused and stopped (so only the top one hears the app's broadcasts), finished or cleared ones
 * are destroyed, and every screen is destroyed at the end (so no view model of this test lives on).
 */
abstract class AuthTest : AppTest() {
    @Before
    fun trackScreens() = AuthSteps.track(RuntimeEnvironment.getApplication())

    @After
    fun closeScreens() = AuthSteps.closeAll()
}

/** The user's steps through the sign-in screens, shared by the auth tests. */
object AuthSteps {

    const val EMAIL = "dewi@guest.example"
    const val PASSWORD = "Password1"

    private val screens = mutableListOf<Activity>()

    fun uniqueEmail() = "guest${System.nanoTime()}@guest.example"

    /** A number the Indonesian picker takes as typed (no leading 0), unique per call. */
    fun uniquePhone() = "81" + (System.nanoTime() % 1_000_000_000L).toString().padStart(9, '0')

    fun track(app: Application) {
        screens.clear()
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) { screens += a }
            override fun onActivityDestroyed(a: Activity) { screens -= a }
            override fun onActivityStarted(a: Activity) = Unit
            override fun onActivityResumed(a: Activity) = Unit
            override fun onActivityPaused(a: Activity) = Unit
            override fun onActivityStopped(a: Activity) = Unit
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) = Unit
        })
    }

    private fun leave(a: Activity, destroy: Boolean) {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        val lifecycle = (a as LifecycleOwner).lifecycle
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(a)
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(a)
        if (destroy && lifecycle.currentState != Lifecycle.State.DESTROYED) instrumentation.callActivityOnDestroy(a)
    }

    fun closeAll() = screens.toList().forEach { leave(it, true) }

    /** Device.follow, then Android's part for the screens left behind [target]. */
    fun <T : Activity> go(from: Activity, target: Class<T>): T {
        val top = try {
            target.cast(Device.follow(from, target))
        } catch (e: IllegalStateException) {
            throw AssertionError("${e.message}; texts: ${Device.texts(from.window.decorView)}", e)
        }
        val cleared = top.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0
        screens.filter { it !== top }.forEach { leave(it, cleared || it.isFinishing) }
        return top
    }

    /** Starts the app as the launcher does and waits on Login until the client token is stored. */
    fun openLogin(): LoginActivity {
        val login = go(Device.launch(), LoginActivity::class.java)
        Device.runUntil { SessionHelper().getTokenSession() != null }
        return login
    }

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
