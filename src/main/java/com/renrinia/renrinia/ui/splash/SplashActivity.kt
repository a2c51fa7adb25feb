/*
 * Runs the startup screen: it calls onInitFirebaseRemoteConfig, requests a token and copies launch
 * extras into the session, then checks for an update before routing on. When the session's update
 * config reports a latestVersionCode above 92, it shows UpdateDialog and waits for that dialog's
 * callbacks. Otherwise it waits two seconds and opens MainActivity or LoginActivity, depending on
 * the session's login flag. The activity implements UpdateDialog.OnUpdateListener, so the dialog's
 * Later button resumes routing and its Update button opens the store listing.
 */
package com.renrinia.renrinia.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.databinding.ActivitySplashBinding
import com.renrinia.renrinia.ui.auth.login.LoginActivity
import com.renrinia.renrinia.ui.main.MainActivity

class SplashActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>(BaseViewModel::class),
    UpdateDialog.OnUpdateListener {

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun onInitUI(savedInstanceState: Bundle?) {
        onInitFirebaseRemoteConfig()
        onInitData()
        // The update check runs last because each of its branches ends in navigation, either
        // through the dialog or through the delayed jump.
        onUpdateCheck()
    }


    private fun onUpdateCheck() {
        val updateConfig = viewModel.sessionHelper.updateConfig
        if (updateConfig != null) {
            when {
                // With forceUpdate set, the dialog hides its Later button, so routing never
                // resumes from this screen.
                updateConfig.latestVersionCode > 92 && updateConfig.forceUpdate -> {
                    val bundle = Bundle()
                    bundle.putParcelable("data", updateConfig)
                    showDialogFragment(UpdateDialog::class.java, bundle, false)
                }
                // Without forceUpdate the user can pick Later, which calls onLater and then
                // goToNextScreen.
                updateConfig.latestVersionCode > 92 -> {
                    val bundle = Bundle()
                    bundle.putParcelable("data", updateConfig)
                    showDialogFragment(UpdateDialog::class.java, bundle, false)
                }
                else -> onLoginCheck()
            }
        } else onLoginCheck()
    }

    private fun onLoginCheck() {
        // Posting to the main looper runs goToNextScreen on the UI thread after 2000 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            goToNextScreen()
        }, 2000)
    }

    private fun onInitData(){
        viewModel.apply {
            onRequestToken()

            val extras = intent.extras
            extras?.let { bundle ->
                if (bundle.get("direct_link") != null){
                    sessionHelper.addSession("direct_link", bundle.get("direct_link").toString())
                }
                if (bundle.get("promo_code") != null){
                    sessionHelper.addSession("promo_code", bundle.get("promo_code").toString())
                }
            }

        }
    }

    private fun goToNextScreen() {
        val screen = if (viewModel.sessionHelper.isLogin) {
            MainActivity::class.java
        } else {
            LoginActivity::class.java
        }
        goToActivityClearStack(screen)
        // Swaps the default activity transition for the slide animations on the way to the chosen
        // screen.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun onLater() {
        goToNextScreen()
    }

    override fun onUpdate() {
        val appPackageName = "com.renrinia.renrinia"
        // Builds an ACTION_VIEW intent for the store listing of this hard-coded package name.
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
        startActivity(intent)
    }
}
