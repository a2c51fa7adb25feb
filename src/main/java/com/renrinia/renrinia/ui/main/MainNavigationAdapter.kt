/*
 * Feeds a fixed list of fragments to ViewPager2, with one page per fragment, in the order they
 * were added.
 */
package com.renrinia.renrinia.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainNavigationAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    private val fragments = mutableListOf<Fragment>()

    fun addFragments(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance rather than building a new one; the position must stay below the
     * number of added fragments.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
