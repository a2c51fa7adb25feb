/*
 * Feeds a ViewPager2 from fragments added through addFragments, one page per fragment in insertion
 * order; createFragment hands back the stored instance itself.
 */
package com.renrinia.renrinia.ui.hotel.detail.slider

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class SliderAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    private val fragments = mutableListOf<Fragment>()

     /**
      * ArrayList.add always returns true, so the result carries no information.
      */
     fun addFragments(fragment: Fragment): Boolean {
         return this.fragments.add(fragment)
     }


    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
