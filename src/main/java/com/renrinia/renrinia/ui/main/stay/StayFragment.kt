/*
 * Shows the active, upcoming and pending stay lists as swipeable tabs, with a sliding underline
 * and count badges. setupFragment must fill the adapter before setupViewPager attaches it. Badge
 * counts come from sharedViewModel, and every count change posts to
 * BaseViewModel.onUpdateStayCount. The chooseMenu stream switches pages, while the refresh
 * callbacks reload lists through this fragment's own viewModel.
 */
package com.renrinia.renrinia.ui.main.stay

import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseFragment
import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.databinding.FragmentStayBinding
import com.renrinia.renrinia.ui.main.stay.active.ActiveStayFragment
import com.renrinia.renrinia.ui.main.stay.pending.PendingStayFragment
import com.renrinia.renrinia.ui.main.stay.upcoming.UpcomingStayFragment
import com.renrinia.renrinia.utils.extensions.isLowRamDevice
import com.renrinia.renrinia.utils.extensions.observe
import com.google.android.material.tabs.TabLayoutMediator

class StayFragment : BaseFragment<StayViewModel, FragmentStayBinding>(
    StayViewModel::class
), OnUpdateStayCountListener {

    /**
     * Stays 0 until the posted layout runnable runs, so any scroll before then puts the indicator
     * margin at 0. Example: a 900 px tab bar with 3 tabs gives 300.
     */
    var indicatorWidth = 0
    private lateinit var staysAdapter: TabStaysAdapter

    override fun getLayoutId(): Int = R.layout.fragment_stay

    override fun onInitUI(savedInstanceState: Bundle?) {
        setupTabLayout()
        setupData()
    }

    private fun setupTabLayout() {
        // Order matters here: staysAdapter is lateinit and only set in setupFragment, and
        // setupViewPager reads it.
        setupFragment()
        setupViewPager()
        setupIndicator()

        // Each menu choice moves to that page and also reloads the active stay, whichever page was
        // chosen.
        observe(StayViewModel.chooseMenu) {
            binding.vpStays.setCurrentItem(it, true)
            sharedViewModel.getActiveStay()
        }
    }

    private fun setupIndicator() = binding.apply {
        // The indicator spans one tab; its width is only known after layout
        tabStays.post {
            indicatorWidth = tabStays.width / tabStays.tabCount
            viewIndicator.apply {
                val layoutParams = viewIndicator.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = indicatorWidth
                this.layoutParams = layoutParams
            }
        }

        vpStays.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                viewIndicator.apply {
                    val layoutParams = viewIndicator.layoutParams as FrameLayout.LayoutParams
                    // The margin follows the drag. Example: position 1, offset 0.5 and width 300
                    // give 450, halfway between the second and third tabs.
                    layoutParams.leftMargin = ((position + positionOffset) * indicatorWidth).toInt()
                    this.layoutParams = layoutParams
                }
            }
        })

        // Index 2 is the pending tab, by the add order in setupFragment.
        vpStays.setCurrentItem(2, true)
    }

    private fun setupViewPager() = binding.apply {

        vpStays.apply {
            adapter = staysAdapter
            // On low-RAM devices only one neighbouring page is kept alive; otherwise all three
            // pages stay built.
            offscreenPageLimit = if(requireContext().isLowRamDevice()) 1 else staysAdapter.itemCount
            isUserInputEnabled = true
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }

        // Tab titles come from the names given to addFragments, in the same order.
        TabLayoutMediator(tabStays, vpStays) { tab, position ->
            tab.text = staysAdapter.getPageTitle(position)
        }.attach()


    }

    private fun setupFragment() {
        staysAdapter = TabStaysAdapter(this)
        staysAdapter.addFragments(ActiveStayFragment(), getString(R.string.active))
        staysAdapter.addFragments(UpcomingStayFragment(), getString(R.string.upcoming))
        staysAdapter.addFragments(PendingStayFragment(), getString(R.string.pending))
    }

    private fun setupData() = binding.apply {
        observe(sharedViewModel.activeCount) {
            // Tab indices 0, 1 and 2 match active, upcoming and pending. A count below 1 removes
            // the badge instead.
            if (it >= 1) tabStays.getTabAt(0)?.getOrCreateBadge()?.let { badge ->
                badge.number = it
                badge.backgroundColor = ContextCompat.getColor(requireContext(), R.color.red)
            }
            else tabStays.getTabAt(0)?.removeBadge()
            // Posted on every change, including when the badge is removed.
            BaseViewModel.onUpdateStayCount.postValue(true)
        }

        observe(sharedViewModel.upcomingCount) {
            if (it >= 1) tabStays.getTabAt(1)?.getOrCreateBadge()?.let { badge ->
                badge.number = it
                badge.backgroundColor = ContextCompat.getColor(requireContext(), R.color.red)
            }
            else tabStays.getTabAt(1)?.removeBadge()
            BaseViewModel.onUpdateStayCount.postValue(true)
        }

        observe(sharedViewModel.pendingCount) {
            if (it >= 1) tabStays.getTabAt(2)?.getOrCreateBadge()?.let { badge ->
                badge.number = it
                badge.backgroundColor = ContextCompat.getColor(requireContext(), R.color.red)
            }
            else tabStays.getTabAt(2)?.removeBadge()
            BaseViewModel.onUpdateStayCount.postValue(true)
        }

        // Shows or hides the shared loading dialog while stays load.
        observe(sharedViewModel.isStayLoading) {
            showLoadingDialog(it)
        }
    }

    /**
     * These three callbacks come from OnUpdateStayCountListener. Each one reloads only its own
     * list.
     */
    override fun onRefreshPending() {
        viewModel.getPendingStays()
    }

    override fun onRefreshUpcoming() {
        viewModel.getUpcomingStays()
    }

    override fun onRefreshActive() {
        viewModel.getActiveStay()
    }
}
