/*
 * Hosts the app's three main pages (home, stay, account) in a ViewPager2 driven by a bottom
 * navigation bar, and keeps a badge on the stay item showing how many reservations are active,
 * upcoming or pending. onInitUI wires things up in order: first the pager adapter and the bar
 * listener, then the account observer that fills the badge, then the handler for menu reselection
 * requests from BaseViewModel, then the badge refresh trigger, and last a jump to the stay page
 * when the launch data flags a pending reservation. Swiping is disabled, so pages change only
 * through the bar's item listener or explicit setCurrentItem calls.
 */
package com.renrinia.renrinia.ui.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.data.model.response.AccountEntity
import com.renrinia.renrinia.databinding.ActivityMainBinding
import com.renrinia.renrinia.ui.main.account.AccountFragment
import com.renrinia.renrinia.ui.main.home.HomeFragment
import com.renrinia.renrinia.ui.main.stay.StayFragment
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.isLowRamDevice
import com.renrinia.renrinia.utils.extensions.toast
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(MainViewModel::class) {
    private var mainNavigationAdapter: MainNavigationAdapter? = null

    /**
     * Each fragment is created once with the activity and handed to the adapter in page order:
     * home at 0, stay at 1, account at 2. The listener's indices depend on that order.
     */
    private val homeFragment = HomeFragment()
    private val stayFragment = StayFragment()
    private val accountFragment = AccountFragment()

    /**
     * The first back press sets this, and it is cleared two seconds later; while it is true, the
     * next back press finishes normally.
     */
    private var doubleTapExit = false
    private var latestItemId = R.id.nav_home
    private var latestItemNumber = 0
    private var isPending = false
    lateinit var appUpdateManager: AppUpdateManager

    override fun onInitUI(savedInstanceState: Bundle?) = with(binding) {
        setupBottomNavigation()
        setupData()

        // Selecting the emitted index's item runs the item listener, which shows that page; the
        // pager then jumps to the same index, so the bar and the page agree.
        observe(BaseViewModel.reselectMenu) {
            navView.selectedItemId = navView.menu.getItem(it).itemId
            viewPager2.setCurrentItem(it, false)
        }

        onUpdateBadge()
        pendingReservationCheck()
    }

    private fun inAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    private fun onUpdateBadge() {
        observe(BaseViewModel.onUpdateStayCount) {
            // Each true emission reads the user account again and redraws the badge from it; false
            // emissions are ignored.
            if (it) observe(viewModel.getUserAccount(), ::observeGetProfile)
        }
    }

    private fun setupData() {
        // Fills the badge as soon as the account first arrives.
        observe(viewModel.getUserAccount(), ::observeGetProfile)
    }

    private fun observeGetProfile(it: AccountEntity) = with(binding) {
        // Badge value is the sum of the three counts, e.g. 1 active + 2 upcoming + 0 pending shows
        // 3 on the stay item; a total of 0 removes the badge instead of showing zero.
        val reservationInActiveCount = it.activeCount + it.upcomingCount + it.pendingCount
        if (reservationInActiveCount > 0) {
            navView.getOrCreateBadge(R.id.nav_stay).apply {
                isVisible = true
                number = reservationInActiveCount
                backgroundColor = ContextCompat.getColor(this@MainActivity, R.color.red)
                verticalOffset = 16
            }
        } else {
            navView.removeBadge(R.id.nav_stay)
        }
    }

    private fun setupBottomNavigation() = with(binding) {
        mainNavigationAdapter = MainNavigationAdapter(this@MainActivity).also {
            it.addFragments(homeFragment)
            it.addFragments(stayFragment)
            it.addFragments(accountFragment)
        }

        viewPager2.apply {
            // Low-RAM devices keep one page on each side of the current page; otherwise the limit
            // equals the page count (3 here), so every page stays alive. The -1 fallback,
            // ViewPager2's default-limit value, applies only if the adapter were null.
            offscreenPageLimit = if (isLowRamDevice()) 1 else mainNavigationAdapter?.itemCount ?: -1
            // Users cannot swipe, so the bar and the page cannot drift apart through gestures.
            isUserInputEnabled = false
            adapter = mainNavigationAdapter
        }
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
    }

    private val mOnNavigationItemSelectedListener: BottomNavigationView.OnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            with(binding) {
                when (item.itemId) {
                    R.id.nav_home -> {
                        latestItemId = R.id.nav_home
                        latestItemNumber = 0
                        viewPager2.setCurrentItem(latestItemNumber, false)
                    }
                    R.id.nav_stay -> {
                        latestItemId = R.id.nav_stay
                        latestItemNumber = 1
                        viewPager2.setCurrentItem(latestItemNumber, false)
                    }
                    R.id.nav_account -> viewPager2.setCurrentItem(2, false)
                }
            }
            // Returning true makes the bar show the tapped item as selected.
            true
        }

    override fun onBackPressed() {
        if (doubleTapExit) {
            super.onBackPressed()
            return
        }

        // A second back press within two seconds closes the activity
        doubleTapExit = true
        toast(getString(R.string.press_again_to_exit))
        // The reset is posted to the main looper, the same thread that reads the flag.
        Handler(Looper.getMainLooper()).postDelayed({ doubleTapExit = false }, 2000)
    }

    private fun pendingReservationCheck() = with(binding) {
        // A missing bundle or a missing key both count as not pending.
        isPending = dataReceived?.getBoolean("isPending", false) ?: false

        if (isPending) {
            // Selecting the stay item runs the item listener, and the explicit pager call keeps
            // the page in step.
            navView.selectedItemId = R.id.nav_stay
            viewPager2.setCurrentItem(1, false)
            // Clears the activity intent's extras after the jump has been made.
            intent.replaceExtras(null as Bundle?)
        }
    }
}
