/*
 * Covers the stays screen. The first test builds one checked-in stay, one paid reservation three
 * days out and one unpaid reservation five days out. It expects one per tab and a total of 3 on
 * the bottom navigation badge. It then pays the unpaid one on the backend and refreshes both lists
 * by pulling, expecting counts of 1, 2 and 0 and matching lists kept in the session. The second
 * test binds UpcomingStaysAdapter by hand, reusing one holder for three stays, to show that each
 * bind resets what the previous one set.
 */
package com.renrinia.renrinia.stay

import android.view.View
import android.widget.Button
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.renrinia.renrinia.AppTest
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.R
import com.renrinia.renrinia.data.model.response.stay.StayEntity
import com.renrinia.renrinia.data.session.SessionHelper
import com.renrinia.renrinia.ui.main.stay.active.ActiveStayFragment
import com.renrinia.renrinia.ui.main.stay.pending.PendingStayFragment
import com.renrinia.renrinia.ui.main.stay.upcoming.UpcomingStayFragment
import com.renrinia.renrinia.ui.main.stay.upcoming.UpcomingStaysAdapter
import com.renrinia.renrinia.utils.listener.OnItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StayTest : AppTest() {

    /**
     * Counts a badge only while it is visible, so a hidden badge still holding a number reads as
     * 0, the same as no badge.
     */
    private fun TabLayout.badge(i: Int) = getTabAt(i)?.badge?.takeIf { it.isVisible }?.number ?: 0

    @Test
    fun staysActiveUpcomingAndPendingWithCounts() {
        var pending = 0
        var upcoming = 0
        val guest = Guest()
        val main = guest.signIn {
            uploadIdCard()
            checkIn(reserve(fromToday = 0))
            upcoming = reserve(fromToday = 3)
            pending = reserve(fromToday = 5, paid = false)
        }
        val stay = main.openStays()
        val tabs = main.findViewById<TabLayout>(R.id.tab_stays)
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        Device.runUntil { tabs.badge(0) == 1 && tabs.badge(1) == 1 && tabs.badge(2) == 1 && nav.getBadge(R.id.nav_stay)?.number == 3 }
        assertEquals(listOf("Active", "Upcoming", "Pending"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf(1, 1, 1), (0..2).map { tabs.badge(it) })
        assertEquals(3, nav.getBadge(R.id.nav_stay)?.number)
        tabs.getTabAt(1)!!.select()
        idle()
        val rows = stay.page<UpcomingStayFragment>().binding.rvUpcoming
        assertEquals("$upcoming", rows.row().findViewById<android.widget.TextView>(R.id.tv_booking_id).text.toString())
        assertTrue(main.shows(guest.stays(1).single().reservationInfo!!.hotel!!.name!!))

        // The pending reservation is paid elsewhere; pulling each list down fetches it again.
        assertTrue(stubs.backend.Backend.pay(pending))
        // Both lists are pulled because the paid reservation leaves Pending and joins Upcoming;
        // pulling only Pending would leave the Upcoming badge at 1.
        stay.page<PendingStayFragment>().binding.srPending.pull()
        stay.page<UpcomingStayFragment>().binding.srUpcoming.pull()
        Device.runUntil { tabs.badge(1) == 2 && tabs.badge(2) == 0 }
        assertEquals(listOf(1, 2, 0), (0..2).map { tabs.badge(it) })
        assertEquals(false, stay.page<UpcomingStayFragment>().binding.srUpcoming.isRefreshing)
        assertEquals(2, rows.adapter!!.itemCount)

        // Each tab's last list is kept in the session; an empty one is dropped.
        val session = SessionHelper()
        // The lists are compared as sets of reservation ids, so the order in which the list is
        // stored does not matter.
        assertEquals(setOf(upcoming, pending), session.getStayList("upcoming")!!.map { it.reservationInfo!!.reservationId }.toSet())
        assertEquals(1, session.getStayList("active")!!.size)
        assertTrue(session.getStayList("pending").isNullOrEmpty())
        assertEquals(1, stay.page<ActiveStayFragment>().binding.rvActive.adapter!!.itemCount)
    }

    @Test
    fun anUpcomingRowShowsOnlyItsOwnStay() {
        val guest = Guest()
        val main = guest.signIn { uploadIdCard(); reserve(fromToday = 0) }
        val rows = main.openStays().page<UpcomingStayFragment>().binding.rvUpcoming
        val stay = guest.stays(1).single()
        val info = stay.reservationInfo!!
        // One recycled row holder bound in turn to the stay, to one with no reservation info, and to one with no
        // guest, no pods and a hotel with no phone number.
        val bare = stay.copy(guest = null, reservationInfo = info.copy(pods = emptyList(), hotel = info.hotel!!.copy(phone = null)))
        val none = object : OnItemClickListener { override fun onItemClick(position: Int) = Unit }
        val adapter = UpcomingStaysAdapter(listOf(stay, StayEntity(), bare), none, object : UpcomingStayFragment.OnShowGpsListener {
            override fun showGps(position: Int) = Unit })
        val holder = adapter.onCreateViewHolder(rows, 0)
        val checkIn = holder.itemView.findViewById<Button>(R.id.btn_check_in)
        // The guest has a verified ID card and the stay starts today, so check-in is enabled.
        adapter.onBindViewHolder(holder, 0)
        assertTrue(checkIn.isEnabled)
        // StayEntity() has no reservation info, and the row for it is expected to be hidden.
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.GONE, holder.itemView.visibility)
        // The same holder must show again and turn check-in off, so binding has to reset the
        // visibility and button state left by earlier binds.
        adapter.onBindViewHolder(holder, 2)
        assertEquals(View.VISIBLE, holder.itemView.visibility)
        assertFalse(checkIn.isEnabled)
        assertEquals("Ask host to verify", checkIn.text.toString())
        // With no phone number the call button still starts an activity, with a tel: Uri holding
        // no number.
        holder.itemView.findViewById<View>(R.id.btn_call).performClick()
        assertEquals("tel:", shadowOf(main).nextStartedActivity.data.toString())
    }
}
