package com.renrinia.renrinia.stay

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.renrinia.renrinia.AppTest
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.R
import org.junit.Assert.assertEquals
import org.junit.Test

class StayTest : AppTest() {

    private fun TabLayout.badge(i: Int) = getTabAt(i)?.badge?.takeIf { it.isVisible }?.number ?: 0

    @Test
    fun staysActiveUpcomingAndPendingWithCounts() {
        val main = Guest().signIn {
            uploadIdCard()
            checkIn(reserve(fromToday = 0))
            reserve(fromToday = 3)
            reserve(fromToday = 5, paid = false)
        }
        main.openStays()
        val tabs = main.findViewById<TabLayout>(R.id.tab_stays)
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        Device.runUntil { tabs.badge(0) == 1 && tabs.badge(1) == 1 && tabs.badge(2) == 1 && nav.getBadge(R.id.nav_stay)?.number == 3 }
        assertEquals(listOf("Active", "Upcoming", "Pending"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf(1, 1, 1), (0..2).map { tabs.badge(it) })
        assertEquals(3, nav.getBadge(R.id.nav_stay)?.number)
    }
}
