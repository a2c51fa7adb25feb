/*
 * Checks that an expired session recovers by refreshing the token, or logs the user out when the
 * refresh fails. logInThenExpire signs in but stops before Main opens, then expires the tokens on
 * the stub backend. Main's first bearer calls therefore meet a 401. Each test then follows into
 * Main and checks the session state that SessionHelper holds.
 */
package com.renrinia.renrinia.auth

import com.renrinia.renrinia.AppTest

import com.renrinia.renrinia.Device
import com.renrinia.renrinia.data.session.SessionHelper
import com.renrinia.renrinia.ui.auth.login.LoginActivity
import com.renrinia.renrinia.ui.main.MainActivity
import com.renrinia.renrinia.ui.main.home.HomeFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.Backend

/** A 401 on a bearer call refreshes the token and retries; a failed refresh logs out. */
class ExpiredSessionTest : AppTest() {

    /** Logs in and holds Main back until the session has expired on the server. */
    private fun logInThenExpire(): LoginActivity {
        val login = AuthSteps.openLogin()
        AuthSteps.typeLogin(login, AuthSteps.EMAIL, AuthSteps.PASSWORD)
        // The tokens must be issued before they are expired, and Main must not have started yet.
        // That way Main's first calls are the ones that get the 401.
        AuthSteps.awaitNext(login)
        Backend.expireTokens()
        return login
    }

    @Test
    fun expiredSessionRefreshesTheTokenAndRetries() {
        val login = logInThenExpire()
        // Recorded so the test can show the access token was replaced.
        val expired = SessionHelper().getTokenSession().accessToken
        val main = AuthSteps.go(login, MainActivity::class.java)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The announcement only arrives once the retried call succeeds with the new token.
        assertTrue(Device.runUntil { home.listAnnouncement.any { it.title == "Now open: Renrinia Pods Malioboro" } })
        assertNotEquals(expired, SessionHelper().getTokenSession().accessToken)
        assertTrue(SessionHelper().isLogin)
        assertFalse(main.isFinishing)
    }

    @Test
    fun failedRefreshLogsOut() {
        val login = logInThenExpire()
        val session = SessionHelper()
        // A refresh token the backend does not know, so the refresh fails.
        session.addTokenSession(session.getTokenSession().apply { refreshToken = "revoked" })
        val main = AuthSteps.go(login, MainActivity::class.java)
        // The failed refresh must send Main on to Login.
        AuthSteps.go(main, LoginActivity::class.java)
        assertFalse(SessionHelper().isLogin)
        assertNull(SessionHelper().getUserInfo())
    }
}
