/*
 * Logs out through the Account tab's confirm dialog. The test checks that Login opens in a cleared
 * task, that Main finishes, and that the session and user info are gone.
 */
package com.renrinia.renrinia.auth

import com.renrinia.renrinia.AppTest

import android.content.Intent
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.R
import com.renrinia.renrinia.data.session.SessionHelper
import com.renrinia.renrinia.ui.auth.login.LoginActivity
import com.renrinia.renrinia.ui.main.account.AccountFragment
import com.renrinia.renrinia.ui.main.account.LogoutDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Log out from the Account tab. */
class LogoutTest : AppTest() {

    @Test
    fun logOut() {
        val main = AuthSteps.logIn()
        main.binding.navView.selectedItemId = R.id.nav_account
        // The condition is never true, so the looper runs for the whole bound and the Account
        // fragment gets attached.
        Device.runUntil(2) { false }
        val account = main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single()
        account.binding.tvLogout.performClick()

        var dialog: LogoutDialog? = null
        assertTrue(Device.runUntil {
            // The dialog is added asynchronously by the fragment's child manager, so it is polled
            // by tag until its view exists.
            dialog = account.childFragmentManager.findFragmentByTag("LogoutDialog") as LogoutDialog?
            dialog?.view != null
        })
        dialog!!.binding.btnYes.performClick()

        // Read before go consumes the intent, to check that the task is cleared.
        val next = shadowOf(main).peekNextStartedActivity()
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        AuthSteps.go(main, LoginActivity::class.java)
        // go finishes Main because the task was cleared.
        assertTrue(main.isFinishing)
        assertFalse(SessionHelper().isLogin)
        assertNull(SessionHelper().getUserInfo())
    }
}
