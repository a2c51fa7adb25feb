/*
 * Checks the start screen when the update config holds a newer version. publishUpdate fakes the
 * remote config by rewriting update_config every time the app stores it. The splash screen then
 * offers UpdateDialog after its delay instead of navigating. The launch extras must already be in
 * the session while the dialog shows. Later leads on to Login, while a forced update hides Later
 * and Update opens the store.
 */
package com.renrinia.renrinia.auth

import com.renrinia.renrinia.AppTest

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.data.session.SessionHelper
import com.renrinia.renrinia.ui.auth.login.LoginActivity
import com.renrinia.renrinia.ui.splash.SplashActivity
import com.renrinia.renrinia.ui.splash.UpdateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start with a newer version in the update config (StartTest covers the plain route). */
class StartUpdateTest : AppTest() {

    // Held here: SharedPreferences keeps its listeners weakly.
    private var configServer: SharedPreferences.OnSharedPreferenceChangeListener? = null

    /** Stands in for the remote config: whenever the app stores update_config, the newer one replaces it. */
    private fun publishUpdate(versionCode: Int, force: Boolean) {
        // latestVersionCode and forceUpdate as the app reads them.
        val json = """{"latestVersionCode":$versionCode,"forceUpdate":$force}"""
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
        // Writing only when the stored value differs stops the listener's own write from
        // triggering it again without end.
        configServer = SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
            if (key == SessionHelper.UPDATE_CONFIG && p.getString(key, null) != json) p.edit().putString(key, json).apply()
        }
        prefs.registerOnSharedPreferenceChangeListener(configServer)
    }

    private fun launch(vararg extras: Pair<String, String>): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Device.start(intent) as SplashActivity
    }

    private fun updateDialog(splash: SplashActivity): UpdateDialog {
        // The condition is never true, so the looper runs for the whole bound.
        Device.runUntil(3) { false } // past the 2 s splash delay
        assertNull("nothing navigates while the update is offered", shadowOf(splash).peekNextStartedActivity())
        return splash.supportFragmentManager.findFragmentByTag("UpdateDialog") as UpdateDialog
    }

    @Test
    fun startOffersUpdateAboveVersion92AndLaterOpensLogin() {
        // 93 is above the shipped version code 92, so an update is offered.
        publishUpdate(93, false)
        val splash = launch("promo_code" to "HEMAT50", "direct_link" to "https://www.hotel-service.example/news")
        val dialog = updateDialog(splash)
        // The launch extras are stored even while the dialog holds the navigation.
        assertEquals("HEMAT50", SessionHelper().getSession("promo_code", null))
        assertEquals("https://www.hotel-service.example/news", SessionHelper().getSession("direct_link", null))

        assertEquals(View.VISIBLE, dialog.binding.btnLater.visibility)
        dialog.binding.btnLater.performClick()
        AuthSteps.go(splash, LoginActivity::class.java)
    }

    @Test
    fun startWithoutAnUpdateConfigOpensLogin() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
        // The remote config has no update entry: whenever the app stores one, it is taken away.
        configServer = SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
            if (key == SessionHelper.UPDATE_CONFIG && p.contains(key)) p.edit().remove(key).apply()
        }
        prefs.registerOnSharedPreferenceChangeListener(configServer)
        AuthSteps.go(launch(), LoginActivity::class.java)
    }

    @Test
    fun forcedUpdateHidesLaterAndUpdateOpensTheStore() {
        // A forced update leaves no way past the dialog.
        publishUpdate(95, true)
        val splash = launch()
        val dialog = updateDialog(splash)
        assertEquals(View.GONE, dialog.binding.btnLater.visibility)

        dialog.binding.btnUpdate.performClick()
        // Consumes the started intent, which must open the app's store page.
        val store = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.renrinia.renrinia", store.dataString)
    }
}
