/*
 * Pager adapter for the stays tabs that hands out the fragment instances in the order addFragments
 * was called. It keeps a title list parallel to them, so the same index gives a page and its
 * title.
 */
package com.renrinia.renrinia.ui.main.stay

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabStaysAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()

    fun addFragments(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    fun getPageTitle(position: Int): String = titles[position]

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance; position must be below the count of added fragments.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
