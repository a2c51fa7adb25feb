/*
 * Checks the cold start. The launcher activity must be SplashActivity, the app must move on to
 * LoginActivity within 20 seconds, and by then the session must hold a token with an access token.
 */
package com.renrinia.renrinia

import com.renrinia.renrinia.ui.auth.login.LoginActivity
import com.renrinia.renrinia.ui.splash.SplashActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun startOpensLoginWithAClientToken() {
        val splash = Device.launch()
        assertTrue(splash is SplashActivity)
        Device.follow(splash, LoginActivity::class.java)
        assertNotNull(com.renrinia.renrinia.data.session.SessionHelper().getTokenSession()?.accessToken)
    }
}
